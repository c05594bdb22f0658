/*
 * Holds one page of learning items with its page number and whether another page follows, giving
 * value equality over all three fields.
 */
package app.grades;

import b1.HashKt;
import java.util.ArrayList;

public final class LearningPage {
    public final ArrayList items;
    public final int page;
    public final boolean hasNext;

    public LearningPage(int n, ArrayList arrayList, boolean bl) {
        this.items = arrayList;
        this.page = n;
        this.hasNext = bl;
    }

    @Override
    public final String toString() {
        return "LearningPage(items=" + this.items + ", page=" + this.page + ", hasNext=" + this.hasNext + ')';
    }

    @Override
    public final int hashCode() {
        // The hash starts from the list's element-wise hash, multiplies by 31, folds in page
        // through HashKt.hashCombine, then adds Boolean.hashCode of hasNext; a null items list
        // throws here and in equals.
        int n = this.items.hashCode();
        int n2 = this.page;
        int _n = n * 31;
        _n = HashKt.hashCombine(n2, _n, 31);
        boolean hasNext = this.hasNext;
        return _n + Boolean.hashCode(hasNext);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LearningPage)) {
            return false;
        }
        LearningPage learningPage2 = (LearningPage)object;
        // List equality is order-sensitive, so pages holding the same items in a different order
        // are unequal.
        return this.items.equals(learningPage2.items) && this.page == learningPage2.page && this.hasNext == learningPage2.hasNext;
    }
}
