/*
 * Draws a DomainChoice as text through q0.g6_2.b: variant 0 shows its name and any other variant
 * its id.
 */
package app.grades;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageItemLambda
implements Function2 {
    public final DomainChoice owner;
    private final int variant;

    public PageItemLambda(DomainChoice domainChoice, int n) {
        this.variant = n;
        this.owner = domainChoice;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                u0.r_2 composer = (u0.r_2)object;
                int n = ((Number)object2).intValue();
                // The second argument is false only when the low two bits of n equal 2: for n 2 it
                // is false and a false result from composer.Q leads to composer.T(); for n 0, 1 or
                // 3 it is true.
                if (composer.Q(n & 1, (n & 3) != 2)) {
                    q0.g6_2.b(this.owner.getName(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
        u0.r_2 composer = (u0.r_2)object;
        int n = ((Number)object2).intValue();
        if (composer.Q(n & 1, (n & 3) != 2)) {
            // Same call as the name branch with only the text swapped, so both variants share the
            // styling arguments and the 0x3FFFE mask.
            q0.g6_2.b(this.owner.getId(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
