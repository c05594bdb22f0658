// Stands for kotlin.ResultKt: throwOnFailure (X) and createFailure (r); navigationevent-compose's NavigationBackHandler (a).
package g9;

public final class d1_2 {
    private d1_2() {
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** material-icons-core's Icons.AutoMirrored.Filled.KeyboardArrowRight (the chevron of a row). */
    public static u1.g_2 x() {
        return new u1.g_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** An empty SavedState bundle (savedState()). */
    public static android.os.Bundle j() {
        return new android.os.Bundle();
    }

    /** The "collapse" icon of an expanded section (material-icons-core Icons.Filled.KeyboardArrowUp). */
    public static u1.g_2 y() {
        return new u1.g_2(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * navigationevent-compose's NavigationBackHandler(state, isBackEnabled, onBackCancelled, onBackCompleted): the
     * activity's BackHandler (activity-compose), which completes a back gesture with onBackCompleted while enabled.
     */
    public static void a(n4.e_2 state, boolean isBackEnabled, kotlin.jvm.functions.Function0 onBackCancelled,
            kotlin.jvm.functions.Function0 onBackCompleted, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(isBackEnabled, onBackCompleted, composer, changed & 1, 0);
    }
}
