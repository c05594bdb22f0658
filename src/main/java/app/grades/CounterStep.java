package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the previous ({@code kind} 0) or next page number to the callback on {@link #invoke()}.
 */
public final class CounterStep implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final ProblemOverview counter;

    /**
     * Constructs a new {@link CounterStep}.
     *
     * @param callback the callback that receives the new page number
     * @param counter     holds the current page number
     */
    public CounterStep(Function1 callback, ProblemOverview counter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.counter = counter;
    }

    /**
     * Passes the new page number to the callback.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(counter.page - 1);
                break;
            default:
                callback.invoke(counter.page + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
