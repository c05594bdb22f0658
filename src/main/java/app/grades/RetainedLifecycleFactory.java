/*
 * Supplies a new y5.f_2 instance on each get call through the javax.inject Provider interface.
 */
package app.grades;

import javax.inject.Provider;

public final class RetainedLifecycleFactory implements Provider {
    @Override
    public final Object get() {
        return new y5.f_2();
    }
}
