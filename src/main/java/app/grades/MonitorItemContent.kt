/*
 * Renders one field of a SummaryDetail as a lazy-list item chosen by kind. Kind 3 shows the
 * feedback, 2 the teacher comment, and any other kind but 0 the content, each through HtmlView.
 * Kind 0 shows one text line built from status, score and the excellent flag.
 */
package app.grades

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class MonitorItemContent(
    private val summary: SummaryDetail,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2 as u0.r_2
        val flags = p3
        when (kind) {
            // The second argument is (flags and 17) != 16, because infix and binds tighter than
            // !=; flags 16 gives false and 17 gives true. When Q returns false, only composer.T()
            // runs.
            3 -> if (composer.Q(flags and 1, flags and 17 != 16)) {
                HtmlView(summary.feedback, null, composer, 0, 2)
            } else {
                composer.T()
            }

            2 -> if (composer.Q(flags and 1, flags and 17 != 16)) {
                HtmlView(summary.teacherComment, null, composer, 0, 2)
            } else {
                composer.T()
            }

            0 -> if (composer.Q(flags and 1, flags and 17 != 16)) {
                q0.g6_2.b(
                    buildString {
                        append(summary.status)
                        // A blank score is left out; status S with score 90 and excellent set
                        // gives "S · 90 分 · 优秀总结".
                        if (summary.score.isNotBlank()) append(" · ").append(summary.score).append(" 分")
                        if (summary.excellent) append(" · 优秀总结")
                    },
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.j(q0.y6.a) as q0.x6_2).h,
                    composer,
                    0,
                    0,
                    131070,
                )
            } else {
                composer.T()
            }

            else -> if (composer.Q(flags and 1, flags and 17 != 16)) {
                HtmlView(summary.content, null, composer, 0, 2)
            } else {
                composer.T()
            }
        }
    }
}
