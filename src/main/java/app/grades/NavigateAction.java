package app.grades;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the course summaries ({@code kind} 0) or the scoreboard of a course on {@link #invoke()}.
 */
public final class NavigateAction implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final LessonOverview lesson;

    public final MonitorRoute course;

    /**
     * Constructs a new {@link NavigateAction}.
     *
     * @param callback the callback that receives the target route
     * @param lesson      supplies the title of the target route
     * @param course      the course route the target is built from
     */
    public NavigateAction(Function1 callback, LessonOverview lesson, MonitorRoute course, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.lesson = lesson;
        this.course = course;
    }

    /**
     * Passes the target route to the callback.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String title = lesson.title;
                String id = course.getId();
                MonitorRoute route = new MonitorRoute("course-summaries", title, id, "", "", "", false, 0);
                callback.invoke(route);
                break;
            default:
                callback.invoke(new MonitorRoute("grades", lesson.title, "", "", "",
                    "/course/" + course.getId() + "/s/" + course.getSid() + "/" + course.getLid() + "/scoreboard", false, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
