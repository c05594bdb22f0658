/*
 * Orders StudentGrade or SummaryRow values so entries whose uid equals target come first; index
 * picks the cast, 0 for StudentGrade and anything else for SummaryRow.
 */
package app.grades;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class IndexComparator
implements Comparator {
    public final int index;
    public final int target;

    public IndexComparator(int target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.index) {
            case 0: {
                // Each side maps to 0 on a uid match and 1 otherwise; with target 7 and uids 3, 7,
                // 5 a stable sort yields 7, 3, 5.
                return Intrinsics.compare(((StudentGrade)object).uid == this.target ? 0 : 1, ((StudentGrade)object2).uid == this.target ? 0 : 1);
            }
        }
        return Intrinsics.compare(((SummaryRow)object).uid == this.target ? 0 : 1, ((SummaryRow)object2).uid == this.target ? 0 : 1);
    }
}
