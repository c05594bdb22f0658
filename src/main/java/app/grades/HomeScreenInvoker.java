/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * and an Integer. The kind field is fixed by whichever constructor was used and picks the branch:
 * 0 calls AppRootKt.HomeScreen and 1 calls q0.g5_2.b. The six Object fields are shared slots whose
 * types differ by kind, so invoke casts them back to match.
 */
package app.grades;

import kotlin.Unit;
import java.util.List;

public final class HomeScreenInvoker implements m7.e_2 {
    public final int kind;
    public final int index;
    /**
     * In kind 0 this holds the MonitorViewModel; in kind 1 it holds the second argument passed to
     * q0.g5_2.b.
     */
    public final Object owner;
    public final Object session;
    public final Object domain;
    public final Object list;
    public final Object action;
    public final Object filter;

    public HomeScreenInvoker(MonitorViewModel owner, Session session, DomainChoice domain, List list, MonitorUiState action, Settings filter, int element) {
        this.kind = 0;
        this.owner = owner;
        this.session = session;
        this.domain = domain;
        this.list = list;
        this.action = action;
        this.filter = filter;
        this.index = element;
    }

    /**
     * In this form index is the first argument of q0.g5_2.b rather than a changed mask, and
     * initial is not stored.
     */
    public HomeScreenInvoker(int index, c1.e_2 owner, c1.e_2 sortOptions, m7.e_2 list, m7.e_2 action, t.m1_2 filter, c1.e_2 number, int initial) {
        this.kind = 1;
        this.index = index;
        this.owner = owner;
        this.session = sortOptions;
        this.domain = list;
        this.list = action;
        this.action = filter;
        this.filter = number;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                MonitorViewModel owner = (MonitorViewModel) this.owner;
                Session session = (Session) this.session;
                DomainChoice domain = (DomainChoice) this.domain;
                List list = (List) this.list;
                MonitorUiState action = (MonitorUiState) this.action;
                Settings filter = (Settings) this.filter;
                u0.r_2 composer = (u0.r_2) a;
                ((Integer) b).intValue();
                // The stored element value is ORed with 1, so 6 becomes 7, before u0.b_2.y is
                // applied.
                AppRootKt.HomeScreen(owner, session, domain, list, action, filter, composer, u0.b_2.y(this.index | 1));
                return Unit.INSTANCE;
            default:
                c1.e_2 owner2 = (c1.e_2) this.owner;
                c1.e_2 session2 = (c1.e_2) this.session;
                m7.e_2 domain2 = (m7.e_2) this.domain;
                m7.e_2 list2 = (m7.e_2) this.list;
                t.m1_2 action2 = (t.m1_2) this.action;
                c1.e_2 filter2 = (c1.e_2) this.filter;
                u0.r_2 composer2 = (u0.r_2) a;
                ((Integer) b).getClass();
                // This branch passes u0.b_2.y(1) regardless of any stored value.
                int changed = u0.b_2.y(1);
                q0.g5_2.b(this.index, owner2, session2, domain2, list2, action2, filter2, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
