/*
 * Builds top-bar content from the composer and an int of flags that invoke receives. It either
 * wraps a ComposeLambda, a BackNavigationIcon and a LoginScreenContent through c1.k_2.d under
 * fixed keys and passes them to q0.r_2.b, or calls composer.T when composer.Q returns false.
 */
package app.grades;

import kotlin.Unit;
import app.dispatch.BackNavigationIcon;
import i4.f_2;
import kotlin.jvm.functions.Function2;

public final class HomeTopBarContent
implements Function2 {
    public final boolean enabled;
    public final MonitorRoute lesson;
    public final u0.y0_2 navigator;
    public final DomainChoice viewModel;
    public final f_2 listener;
    public final AccountState onBack;

    public HomeTopBarContent(boolean enabled, MonitorRoute lesson, u0.y0_2 navigator, DomainChoice viewModel, f_2 listener, AccountState onBack) {
        this.enabled = enabled;
        this.lesson = lesson;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.listener = listener;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        u0.r_2 composer = (u0.r_2)object;
        int n = (Integer)object2;
        // composer.Q gets the lowest bit of n and whether n's low two bits differ from 2. With n =
        // 2 it gets 0 and false, and with n = 3 it gets 1 and true.
        if (composer.Q(n & 1, (n & 3) != 2)) {
            boolean enabled = this.enabled;
            q0.r_2.b(c1.k_2.d(-2115762742, new ComposeLambda(enabled, this.lesson, this.navigator, this.viewModel), composer), null,
                    c1.k_2.d(-595494264, new BackNavigationIcon(enabled, this.listener), composer),
                    c1.k_2.d(709781567, new LoginScreenContent(this.onBack, 0), composer), 0.0f, null,
                    null, composer, 3462);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
