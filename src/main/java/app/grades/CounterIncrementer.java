/*
 * Adds one to a shared u0.d1_2 counter on every call, reading it with g and writing it back with
 * h, whatever the kind.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementer implements Function0 {
    public final u0.d1_2 counter;
    public final int kind;
    public CounterIncrementer(u0.d1_2 counter, int kind) {
        super();
        this.kind = kind;
        this.counter = counter;
    }
    @Override
    public Object invoke() {
        u0.d1_2 counter = this.counter;
        counter.h(counter.g() + 1);
        return Unit.INSTANCE;
    }
}
