/*
 * Immutable record for one problem entry: identifiers, title, numeric and labelled difficulty,
 * tags, first-opened and first-accepted values, completion label and tone, scene detail,
 * submission count and event list. equals, hashCode and toString all cover the same thirteen
 * fields, so two records are equal only when every field matches.
 */
package app.grades;

import java.util.ArrayList;
import java.util.List;

public final class OverviewProblem {
    /**
     * key is the value stored as the current selection when this problem is picked, in
     * ProblemActionRunner kind 3.
     */
    public final String key;
    public final String pid;
    public final String title;
    public final int difficulty;
    public final String difficultyLabel;
    public final List tags;
    public final String firstOpened;
    public final String firstAccepted;
    public final String completionLabel;
    public final String completionTone;
    public final String sceneDetail;
    /**
     * submissionCount takes part in equals and hashCode as a plain int comparison.
     */
    public final int submissionCount;
    public final ArrayList events;

    /**
     * References are stored as passed, so later changes to the given tags or events lists show up
     * in this object and in its hash.
     */
    public OverviewProblem(String key, String pid, String title, int difficulty, String difficultyLabel, List tags, String firstOpened, String firstAccepted, String completionLabel, String completionTone, String sceneDetail,
            int submissionCount, ArrayList events) {
        this.key = key;
        this.pid = pid;
        this.title = title;
        this.difficulty = difficulty;
        this.difficultyLabel = difficultyLabel;
        this.tags = tags;
        this.firstOpened = firstOpened;
        this.firstAccepted = firstAccepted;
        this.completionLabel = completionLabel;
        this.completionTone = completionTone;
        this.sceneDetail = sceneDetail;
        this.submissionCount = submissionCount;
        this.events = events;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every String and list field is dereferenced, so a null in any of them throws instead
            // of returning false. The lists compare element by element, in order.
            if ((obj instanceof OverviewProblem overviewProblem) && this.key.equals(overviewProblem.key) && this.pid.equals(overviewProblem.pid) && this.title.equals(overviewProblem.title)
                    && this.difficulty == overviewProblem.difficulty && this.difficultyLabel.equals(overviewProblem.difficultyLabel) && this.tags.equals(overviewProblem.tags)
                    && this.firstOpened.equals(overviewProblem.firstOpened) && this.firstAccepted.equals(overviewProblem.firstAccepted) && this.completionLabel.equals(overviewProblem.completionLabel)
                    && this.completionTone.equals(overviewProblem.completionTone) && this.sceneDetail.equals(overviewProblem.sceneDetail) && this.submissionCount == overviewProblem.submissionCount
                    && this.events.equals(overviewProblem.events)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from key.hashCode() * 31 and threads each later field, with the constant
        // 31, through nested b1.c_2 calls in constructor order. It then adds events.hashCode() at
        // the end, so reordering fields changes the resulting values.
        return this.events.hashCode() + b1.c_2.c(this.submissionCount, b1.c_2.e(b1.c_2.e(b1.c_2.e(b1.c_2.e(b1.c_2.e((this.tags.hashCode() + b1.c_2.e(b1.c_2.c(this.difficulty, b1.c_2.e(b1.c_2.e(this.key.hashCode() * 31, 31, this.pid), 31, this.title), 31), 31, this.difficultyLabel)) * 31, 31, this.firstOpened), 31, this.firstAccepted),
                31, this.completionLabel), 31, this.completionTone), 31, this.sceneDetail), 31);
    }

    @Override
    public final String toString() {
        StringBuilder o = b1.c_2.o("OverviewProblem(key=", this.key, ", pid=", this.pid, ", title=");
        o.append(this.title);
        o.append(", difficulty=");
        o.append(this.difficulty);
        o.append(", difficultyLabel=");
        o.append(this.difficultyLabel);
        o.append(", tags=");
        o.append(this.tags);
        o.append(", firstOpened=");
        b1.c_2.v(o, this.firstOpened, ", firstAccepted=", this.firstAccepted, ", completionLabel=");
        b1.c_2.v(o, this.completionLabel, ", completionTone=", this.completionTone, ", sceneDetail=");
        o.append(this.sceneDetail);
        o.append(", submissionCount=");
        o.append(this.submissionCount);
        o.append(", events=");
        o.append(this.events);
        o.append(")");
        return o.toString();
    }
}
