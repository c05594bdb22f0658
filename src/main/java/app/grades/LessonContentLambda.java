/*
 * Captures every argument of AssignmentScreens.SearchPanel so the panel can be requested again as
 * a two-argument function; invoking it replays the call with the stored page, title and handlers.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LessonContentLambda
implements Function2 {
    public final LearningPage lesson;
    public final boolean enabled;
    public final String title;
    public final Function1 onOpen;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function1 onShare;
    public final Function2 content;
    public final int flags;

    public LessonContentLambda(LearningPage learningPage, boolean bl, String string, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function2 function2, int n) {
        this.lesson = learningPage;
        this.enabled = bl;
        this.title = string;
        this.onOpen = function1;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onShare = function12;
        this.content = function2;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Only the first argument is used, as the u0.r_2 passed to SearchPanel; the second is
        // ignored.
        u0.r_2 composer = (u0.r_2)object;
        // flags | 1 sets the lowest bit before the value goes through u0.b_2.y, so stored flags of
        // 4 become 5 for that call.
        AssignmentScreens.SearchPanel(this.lesson, this.enabled, this.title, this.onOpen, this.onEdit, this.onDelete, this.onShare, this.content, composer, u0.b_2.y(this.flags | 1));
        return Unit.INSTANCE;
    }
}
