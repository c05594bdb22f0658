/*
 * Immutable value holding a review flag, an enrollment flag and a task list, with equality,
 * hashing and text form derived from all three fields.
 */
package app.grades;

import java.util.ArrayList;

public final class CourseSummaries {
    public final boolean canReview;
    public final boolean enrolled;
    public final ArrayList tasks;

    public CourseSummaries(boolean canReview, boolean enrolled, ArrayList tasks) {
        this.canReview = canReview;
        this.enrolled = enrolled;
        this.tasks = tasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The flags are compared first, then the task lists by ArrayList.equals, so element
            // order and element equality both count. A null tasks list throws here instead of
            // returning false.
            if ((obj instanceof CourseSummaries ca) && this.canReview == ca.canReview) {
                if (this.enrolled != ca.enrolled) {
                    return false;
                }
                return this.tasks.equals(ca.tasks);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tasks.hashCode() + b1.c_2.g(Boolean.hashCode(this.canReview) * 31, 31, this.enrolled);
    }

    @Override
    public final String toString() {
        return "CourseSummaries(canReview=" + this.canReview + ", enrolled=" + this.enrolled + ", tasks=" + this.tasks + ")";
    }
}
