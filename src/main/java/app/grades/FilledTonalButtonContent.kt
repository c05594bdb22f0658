/*
 * Invoked with a scope, a composer and a change mask, it either skips its work or sets up a column
 * with 4-unit spacing and passes four strings from model in turn to q0.g6_2.b: the title, the due
 * time, the state and deadline labels, and the task progress. It then passes q0.a2_2.b a value and
 * a description, both picked by expanded. Nothing is kept between calls; all input comes from the
 * three constructor values.
 */
package app.grades

import app.grades.AssignmentScreens.formatInstant
import n5.r
import t.a
import t.g

class FilledTonalButtonContent(
    val expanded: Boolean,
    val model: AssignmentStageProgress,
    val fallbackText: String
) : (t.f1_2, u0.r_2, Int) -> Unit {
    override fun invoke(scope: t.f1_2, composer: u0.r_2, changed: Int) {
        var dirty = changed
        // When neither bit 2 nor bit 4 (mask 6) is set in changed, one of them is added from
        // composer.f(scope). For example, changed 0 and a true result give dirty 4.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.f(scope)) 4 else 2
        }
        // (dirty and 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, as
        // with dirty 18.
        if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
            // Column with 4-unit spacing that holds the stage texts
            val columnModifier = scope.a(h1.o_2.a)
            val measurePolicy = t.r_2.a(t.j_2.g(4), h1.c_2.p, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = h1.a.c(columnModifier, composer)
            val constructor = g2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            u0.b_2.v(measurePolicy, g2.j_2.f, composer)
            u0.b_2.v(localMap, g2.j_2.e, composer)
            val setKeyHash = g2.j_2.g
            if (composer.S || composer.L() != keyHash) {
                b1.c_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            u0.b_2.v(modifier, g2.j_2.d, composer)
            val m = model
            q0.g6_2.b(
                m.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                (composer.j(q0.y6.a) as q0.x6_2).h, composer, 0, 0, 131070
            )
            q0.g6_2.b(
                "截止 ${formatInstant(m.dueAt, fallbackText)}",
                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
            q0.g6_2.b(
                "${m.state.label} · ${m.deadlineState.label}",
                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
            q0.g6_2.b(
                AssignmentScreens.formatProgress(m.completedTasks, m.totalTasks),
                null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
            composer.q(true)
            // The description reads 收起阶段 (collapse stage) when expanded and 展开阶段 (expand stage)
            // otherwise.
            q0.a2_2.b(
                if (expanded) g9.d1_2.y() else n5.f_2.r(),
                if (expanded) "收起阶段" else "展开阶段",
                null, 0L, composer, 0, 12
            )
        } else {
            composer.T()
        }
    }
}
