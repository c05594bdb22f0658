// Stands for androidx.compose.foundation.gestures' awaitFirstDown (c) as a shrunk static helper; it also makes the
// restricted AwaitPointerEventScope calls (awaitPointerEvent, awaitAllPointersUp) that Kotlin stand-ins hand on to.
package p;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class b2_2 {
    private b2_2() {
    }

    /** awaitFirstDown(requireUnconsumed, pass); a set bit of mask (1 requireUnconsumed, 2 pass) uses the default. */
    @SuppressWarnings("unchecked")
    public static Object c(AwaitPointerEventScope scope, Continuation<?> cont, int mask) {
        return TapGestureDetectorKt.awaitFirstDown(scope, (mask & 1) != 0, PointerEventPass.Main, (Continuation) cont);
    }

    @SuppressWarnings("unchecked")
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<?> cont) {
        return scope.awaitPointerEvent(pass, (Continuation) cont);
    }

    @SuppressWarnings("unchecked")
    public static Object awaitAllPointersUp(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<?> cont) {
        return ForEachGestureKt.awaitAllPointersUp(scope, pass, (Continuation) cont);
    }
}
