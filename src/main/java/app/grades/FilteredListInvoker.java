/*
 * Captures every argument of CardComponentsKt.FilteredList so the call can be replayed as a
 * two-argument callback. invoke takes the composer from its first argument and requires the second
 * to be an Integer. It then passes the stored values, a recomputed changed mask and the stored
 * flags.
 */
package app.grades;

import kotlin.Unit;

public final class FilteredListInvoker implements m7.e_2 {
    public final SummaryPage owner;
    public final int index;
    public final m7.a header;
    public final m7.c_2 onOpen;
    public final m7.c_2 onSubmit;
    public final String title;
    public final m7.c_2 onClose;
    public final m7.a footer;
    public final boolean enabled;
    public final String subtitle;
    public final m7.c_2 onRetry;
    public final int changed;
    public final int flags;

    /**
     * Values are stored by position, not by parameter name: the second argument fills index, the
     * third fills header, the twelfth fills changed and the last fills flags.
     */
    public FilteredListInvoker(SummaryPage owner, int changed, m7.a flags, m7.c_2 changed2, m7.c_2 flags2, String index, m7.c_2 owner2, m7.a summaryPage, boolean header, String onOpen, m7.c_2 onSubmit, int title, int onClose) {
        this.owner = owner;
        this.index = changed;
        this.header = flags;
        this.onOpen = changed2;
        this.onSubmit = flags2;
        this.title = index;
        this.onClose = owner2;
        this.footer = summaryPage;
        this.enabled = header;
        this.subtitle = onOpen;
        this.onRetry = onSubmit;
        this.changed = title;
        this.flags = onClose;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        u0.r_2 composer = (u0.r_2) a;
        ((Integer) b).getClass();
        // For example, a changed value of 4 gives 4 | 1 = 5 before u0.b_2.y is applied.
        int value = u0.b_2.y(this.changed | 1);
        CardComponentsKt.FilteredList(owner, index, header, onOpen, onSubmit, title, onClose, footer, enabled, subtitle, onRetry, composer, value, flags);
        return Unit.INSTANCE;
    }
}
