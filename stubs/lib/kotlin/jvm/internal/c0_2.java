// Stands for kotlin.jvm.internal.Ref.LongRef (c0_2): a mutable long a lambda captures.
package kotlin.jvm.internal;

public final class c0_2 {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
