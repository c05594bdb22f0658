/*
 * Immutable value holding a course title, two boolean flags and a chapter list. Equality, hashing
 * and text are all built from these four fields.
 */
package app.grades;

import java.util.ArrayList;

public final class CourseOverview {
    public final String title;
    public final boolean canEdit;
    public final boolean enrolled;
    public final ArrayList chapters;
    public CourseOverview(String title, boolean canEdit, boolean enrolled, ArrayList chapters) {
        super();
        this.title = title;
        this.canEdit = canEdit;
        this.enrolled = enrolled;
        this.chapters = chapters;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CourseOverview) {
            // Two overviews are equal only when the titles and chapter lists are equal and both
            // flags match. A null title or chapter list in this object makes equals throw a
            // NullPointerException.
            return this.title.equals(((CourseOverview) other).title) && this.canEdit == ((CourseOverview) other).canEdit && this.enrolled == ((CourseOverview) other).enrolled && this.chapters.equals(((CourseOverview) other).chapters);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Hashes the title times 31, folds in each flag through b1.c_2.g with multiplier 31, then
        // adds the chapter list's hash.
        return b1.c_2.g(b1.c_2.g(this.title.hashCode() * 31, 31, this.canEdit), 31, this.enrolled) + this.chapters.hashCode();
    }
    @Override
    public String toString() {
        return "CourseOverview(title=" + this.title + ", canEdit=" + this.canEdit + ", enrolled=" + this.enrolled + ", chapters=" + this.chapters + ")";
    }
}
