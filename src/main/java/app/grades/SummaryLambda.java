/*
 * Turns a SummaryTask into a navigation action: on invoke it builds a MonitorRoute from the task's
 * title and a URL and passes it to the callback.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SummaryLambda
implements Function0 {
    public final Function1 callback;
    public final SummaryTask summaries;
    public final int summary;

    public SummaryLambda(Function1 function1, SummaryTask summaryTask, int n) {
        this.summary = n;
        this.callback = function1;
        this.summaries = summaryTask;
    }

    @Override
    public final Object invoke() {
        // The field named summary selects the branch: 0 builds a "summaries" route with
        // getManageUrl(), any other value a "summary" route with getDetailUrl().
        switch (this.summary) {
            case 0: {
                Function1 function1 = this.callback;
                SummaryTask $this$navigateTo_u24default_u24iv = this.summaries;
                // In both branches the three middle text fields are empty, the boolean is false
                // and the trailing int is 0.
                MonitorRoute summaryRoute = new MonitorRoute("summaries", $this$navigateTo_u24default_u24iv.getTitle(), "", "", "", $this$navigateTo_u24default_u24iv.getManageUrl(), false, 0);
                function1.invoke(summaryRoute);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = this.callback;
        SummaryTask $this$navigateTo_u24default_u24iv = this.summaries;
        MonitorRoute summaryRoute = new MonitorRoute("summary", $this$navigateTo_u24default_u24iv.getTitle(), "", "", "", $this$navigateTo_u24default_u24iv.getDetailUrl(), false, 0);
        function1.invoke(summaryRoute);
        return Unit.INSTANCE;
    }
}
