/*
 * One-argument function that ignores its Resources argument and returns the boolean fixed at
 * construction.
 */
package app.grades;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ResourcesBooleanLambda
implements Function1 {
    public final boolean mode;

    public ResourcesBooleanLambda(boolean bl) {
        this.mode = bl;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast still throws ClassCastException for a non-Resources argument.
        Resources resources = (Resources)object;
        return this.mode;
    }
}
