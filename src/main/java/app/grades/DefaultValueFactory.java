/*
 * Zero-argument factory whose kind picks one initial value to produce. The values include u0.b_2.r
 * wrappers around empty strings, false, null, "all" or a three-day date range; fresh u0.d1_2
 * counters; a serializer for lists of grade cells; JSON element descriptors; an empty HashSet; and
 * several composition-local defaults. Kinds 14 and 25 throw instead, with a message saying the
 * local was read where it was not provided. Each call builds a new value, except where a branch
 * returns a shared static.
 */
package app.grades;

import java.util.HashSet;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class DefaultValueFactory implements Function0 {
    public final int kind;
    public DefaultValueFactory(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                return u0.b_2.r("");
            }
            case 1: {
                return u0.b_2.r("");
            }
            case 2: {
                // Kinds 2 and 10 both build a new u0.d1_2 constructed with 1.
                return new u0.d1_2(1);
            }
            case 3: {
                return u0.b_2.r("");
            }
            case 4: {
                return u0.b_2.r("");
            }
            case 5: {
                return u0.b_2.r("");
            }
            case 6: {
                return u0.b_2.r(Boolean.FALSE);
            }
            case 7: {
                return u0.b_2.r(null);
            }
            case 8: {
                return u0.b_2.r("all");
            }
            case 9: {
                // The range comes from DateRangeFactory for 3 days, with 0L as its second
                // argument.
                return u0.b_2.r(DateRangeFactory.INSTANCE.rangeForDays(3, 0L));
            }
            case 10: {
                return new u0.d1_2(1);
            }
            case 11: {
                return u0.b_2.r(Boolean.FALSE);
            }
            case 12: {
                return u0.b_2.r(null);
            }
            case 13: {
                // Serializer for a list whose elements use GradeCellSerializer.
                return new ArrayListSerializer<>(GradeCellSerializer.INSTANCE);
            }
            case 14: {
                // As a default, this makes a read of LocalLifecycleOwner fail at the point of
                // access.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 15: {
                // Kinds 15, 16, 17 and 27 read a static field before returning null. Reading the
                // field also loads and initialises its class if that has not happened yet.
                Object compositionLocal = g1.d_2.a;
                return null;
            }
            case 16: {
                Object compositionLocal = g1.f_2.a;
                return null;
            }
            case 17: {
                Object compositionLocal = i0.g_2.a;
                return null;
            }
            case 18: {
                return new HashSet();
            }
            case 19: {
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 20: {
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 21: {
                // JsonLiteral gets a fresh descriptor built as a string primitive rather than one
                // taken from a serializer.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            }
            case 22: {
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            case 23: {
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            }
            case 24: {
                // The f1.a0_2 wraps a DispatchLambda of kind 25, and e is called on it before it
                // is returned.
                f1.a0_2 observer = new f1.a0_2(new DispatchLambda(25));
                observer.e();
                return observer;
            }
            case 25: {
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            }
            case 26: {
                Object dispatcher = v7.e0_2.a;
                // v7.e0_2.a is touched first, and then the shared c8.d_2.f is returned.
                return c8.d_2.f;
            }
            case 27: {
                Object compositionLocal = m0.e0_2.a;
                return null;
            }
            case 28: {
                return m0.y0_2.b;
            }
            default: {
                // Any kind above 28 or below 0 ends here.
                Object compositionLocal = androidx.compose.foundation.c_2.a;
                return n.a0_2.a;
            }
        }
    }
}
