/*
 * Four-argument row renderer for Jetpack Compose. Given a scope, an item index, a composer and a
 * changed-bits mask, it draws items[index]. Kind 0 shows an AssignmentTaskProgress through
 * TaskItem, kind 1 passes an AssignmentProgress with a cached ProblemActionRunner to q0.s_2.l, and
 * any other kind sends an ArrayList entry through q0.s_2.c. All three branches run the same mask
 * checks and call composer.T when composer.Q returns false.
 */
package app.grades;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ProblemListRenderer implements m7.g_2 {
    public final int kind;
    public final List items;
    public final m7.c_2 onSelect;

    public ProblemListRenderer(int kind, List problems, m7.c_2 rows) {
        this.kind = kind;
        this.items = problems;
        this.onSelect = rows;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                v.c_2 scope = (v.c_2) o;
                int index = ((Number) o1).intValue();
                u0.r_2 composer = (u0.r_2) o2;
                int changed = ((Number) o3).intValue();
                int result;
                // When bits 6 of changed are unset, 4 or 2 is filled in from composer.f(scope);
                // likewise 32 or 16 comes from composer.d(index) when bits 0x30 are unset.
                // Example: changed 0 with f true and d false gives 4|16 = 20.
                if ((changed & 6) == 0) {
                    result = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    result = changed;
                }
                if ((changed & 0x30) == 0) {
                    result |= composer.d(index) ? 32 : 16;
                }
                // Q receives bit 0 and whether bits 0x93 differ from 146. For example, changed
                // 0x80 with both checks false makes result 0x80|2|16 = 146, so the comparison
                // yields false.
                if (composer.Q(result & 1, (result & 0x93) != 146)) {
                    // The cast requires items to hold an AssignmentTaskProgress at every index
                    // this kind draws.
                    AssignmentTaskProgress task = (AssignmentTaskProgress) items.get(index);
                    composer.Z(280389522);
                    CardComponentsKt.TaskItem(task, this.onSelect, composer, 0);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.c_2 scope = (v.c_2) o;
                int index = ((Number) o1).intValue();
                u0.r_2 composer = (u0.r_2) o2;
                int changed = ((Number) o3).intValue();
                int result;
                if ((changed & 6) == 0) {
                    result = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    result = changed;
                }
                if ((changed & 0x30) == 0) {
                    result |= composer.d(index) ? 32 : 16;
                }
                if (composer.Q(result & 1, (result & 0x93) != 146)) {
                    AssignmentProgress assignment = (AssignmentProgress) items.get(index);
                    composer.Z(1190160553);
                    m7.c_2 callback = this.onSelect;
                    // Reuse the cached click handler unless its inputs changed.
                    boolean inputsChanged = composer.f(callback) | composer.h(assignment);
                    Object handler = composer.L();
                    if (inputsChanged || handler == u0.n_2.a) {
                        // The constructor order is payload, kind, state, so callback becomes the
                        // payload and the assignment becomes the state; invoking the runner calls
                        // callback with the assignment.
                        handler = new ProblemActionRunner(callback, 0, assignment);
                        composer.j0(handler);
                    }
                    // The string is "assignment-" followed by getId(), so cards whose ids differ
                    // get distinct strings.
                    q0.s_2.l((m7.a) handler,
                            androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c_2.a,
                            "assignment-" + assignment.getId()), false, null, null, null, null,
                            c1.k_2.d(-1143881438, new app.dispatch.ComposeContentLambda(1, assignment), composer), composer, 100663296);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 scope = (v.c_2) o;
                int index = ((Number) o1).intValue();
                u0.r_2 composer = (u0.r_2) o2;
                int changed = ((Number) o3).intValue();
                int result;
                if ((changed & 6) == 0) {
                    result = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    result = changed;
                }
                if ((changed & 0x30) == 0) {
                    result |= composer.d(index) ? 32 : 16;
                }
                if (composer.Q(result & 1, (result & 0x93) != 146)) {
                    // This branch casts items to ArrayList, so it needs that concrete type and not
                    // just any List.
                    Object entry = ((ArrayList) items).get(index);
                    composer.Z(1627744522);
                    q0.s_2.c(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                            c1.k_2.d(650878720, new b0.r2_2(entry, this.onSelect, 1), composer), composer, 196614, 30);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
