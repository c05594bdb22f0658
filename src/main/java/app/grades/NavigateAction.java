package app.grades;

import base.Unit;
import functions.Function0;
import functions.Function1;

/**
 * Opens the course summaries ({@code kind} 0) or the scoreboard of a course on {@link #invoke()}.
 */
public final class NavigateAction implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final LessonOverview account;

    public final MonitorRoute course;

    /**
     * Constructs a new {@link NavigateAction}.
     *
     * @param callback the callback that receives the target route
     * @param account     supplies the title of the target route
     * @param course      the course route the target is built from
     */
    public NavigateAction(Function1 callback, LessonOverview account, MonitorRoute course, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.account = account;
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
                String title = account.title;
                String id = course.id;
                MonitorRoute route = new MonitorRoute("course-summaries", title, id, null, null, null, 0, 248);
                callback.invoke(route);
                break;
            default:
                callback.invoke(new MonitorRoute("grades", account.title, null, null, null,
                    "/course/" + course.id + "/s/" + course.sid + "/" + course.lid + "/scoreboard", 0, 220));
                break;
        }
        return Unit.INSTANCE;
    }
}
