// Stands for kotlin.ResultKt: throwOnFailure (X) and createFailure (r).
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

    /** An empty SavedState bundle (savedState()). */
    public static android.os.Bundle j() {
        return new android.os.Bundle();
    }
}
