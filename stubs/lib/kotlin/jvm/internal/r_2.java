// Stands for kotlin.jvm.internal.Intrinsics (r_2): sanitizeStackTrace (k) and the message helper (h).
package kotlin.jvm.internal;

import java.util.Arrays;

public final class r_2 {
    private r_2() {
    }

    public static String h(String message) {
        return message;
    }

    /** Drops the stack frames up to the last one of classNameToDrop, as Intrinsics.sanitizeStackTrace does. */
    public static <T extends Throwable> T k(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
