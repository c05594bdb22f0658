/*
 * Value holder pairing a lesson title and edit permission with its list of problems, with equality
 * and hashing over all three fields.
 */
package app.grades;

import b1.HashKt;
import java.util.ArrayList;

public final class LessonOverview {
    public final String title;
    public final boolean canEdit;
    public final ArrayList problems;

    public LessonOverview(String string, boolean bl, ArrayList arrayList) {
        this.title = string;
        this.canEdit = bl;
        this.problems = arrayList;
    }

    @Override
    public final String toString() {
        return "LessonOverview(title=" + this.title + ", canEdit=" + this.canEdit + ", problems=" + this.problems + ')';
    }

    @Override
    public final int hashCode() {
        // title is hashed first and multiplied by 31, canEdit is folded in through
        // HashKt.hashCombineBoolean, and the problems list hash is added last; a null title or
        // list throws here and in equals.
        int n = this.title.hashCode();
        int n2 = n * 31;
        boolean bl = this.canEdit;
        return HashKt.hashCombineBoolean(n2, 31, bl) + this.problems.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LessonOverview)) {
            return false;
        }
        LessonOverview lessonOverview2 = (LessonOverview)object;
        // The problems lists must match element by element in the same order.
        return this.title.equals(lessonOverview2.title) && this.canEdit == lessonOverview2.canEdit && this.problems.equals(lessonOverview2.problems);
    }
}
