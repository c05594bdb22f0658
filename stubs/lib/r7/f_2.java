// Stands for kotlin.sequences.SequenceScope: yield (b) on the real scope it wraps.
package r7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

public final class f_2 {
    public final SequenceScope<Object> real;

    public f_2(SequenceScope<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public Object b(Object value, Continuation<?> cont) {
        return real.yield(value, (Continuation<? super Unit>) cont);
    }
}
