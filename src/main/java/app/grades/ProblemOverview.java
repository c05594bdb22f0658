/*
 * Snapshot of one page of problem rows with paging numbers and aggregate counts for total,
 * attempted, accepted and reviewed, compared and hashed field by field.
 */
package app.grades;

import b1.HashKt;
import java.util.ArrayList;

public final class ProblemOverview {
    public final ArrayList rows;
    public final int page;
    public final int pageCount;
    public final int total;
    public final int attempted;
    public final int accepted;
    public final int reviewed;

    /**
     * Arguments after the list come in the order page, pageCount, total, attempted, accepted,
     * reviewed, all plain ints with no range checks, so a swapped pair still compiles.
     */
    public ProblemOverview(ArrayList arrayList, int n, int n2, int n3, int n4, int n5, int n6) {
        this.rows = arrayList;
        this.page = n;
        this.pageCount = n2;
        this.total = n3;
        this.attempted = n4;
        this.accepted = n5;
        this.reviewed = n6;
    }

    @Override
    public final String toString() {
        return "ProblemOverview(rows=" + this.rows + ", page=" + this.page + ", pageCount=" + this.pageCount + ", total=" + this.total + ", attempted=" + this.attempted + ", accepted=" + this.accepted + ", reviewed=" + this.reviewed + ')';
    }

    @Override
    public final int hashCode() {
        // The rows hash is multiplied by 31, then page, pageCount, total, attempted and accepted
        // are folded in one at a time through HashKt.hashCombine, reusing n2 as scratch; reviewed
        // is added last via Integer.hashCode, which is the value itself, so overviews differing
        // only by reviewed 3 versus 4 hash 1 apart.
        int n = this.rows.hashCode() * 31;
        int n2 = this.page;
        n = HashKt.hashCombine(n2, n, 31);
        n2 = this.pageCount;
        n = HashKt.hashCombine(n2, n, 31);
        n2 = this.total;
        n = HashKt.hashCombine(n2, n, 31);
        n2 = this.attempted;
        n = HashKt.hashCombine(n2, n, 31);
        n2 = this.accepted;
        n = HashKt.hashCombine(n2, n, 31);
        return n + Integer.hashCode(this.reviewed);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProblemOverview)) {
            return false;
        }
        ProblemOverview problemOverview2 = (ProblemOverview)object;
        // rows is compared first, so a null rows field throws before any int is checked.
        return this.rows.equals(problemOverview2.rows) && this.page == problemOverview2.page && this.pageCount == problemOverview2.pageCount && this.total == problemOverview2.total && this.attempted == problemOverview2.attempted && this.accepted == problemOverview2.accepted && this.reviewed == problemOverview2.reviewed;
    }
}
