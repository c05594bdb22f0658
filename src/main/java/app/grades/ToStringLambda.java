/*
 * Shared stateless function that returns its argument's toString(); a null argument throws
 * NullPointerException.
 */
package app.grades;

import kotlin.jvm.functions.Function1;

public final class ToStringLambda
implements Function1 {
    public static final ToStringLambda INSTANCE = new ToStringLambda();

    @Override
    public final Object invoke(Object object) {
        return object.toString();
    }
}
