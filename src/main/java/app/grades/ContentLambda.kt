/*
 * Function of four untyped arguments whose kind picks the work. Kind 0 draws a lazy column for a
 * SummaryDetail and a refresh callback, then returns Unit. Any other kind casts the arguments and
 * returns m0.p_2's result.
 */
package app.grades

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.dispatch.MultiActionFunction
import app.text.TextLayoutUtils
import app.text.lazyColumn
import t.j_2
import t.y0_2

class ContentLambda(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            val summary = p1 as SummaryDetail
            val refresh = p2 as Function0<*>
            val composer = u0.r_2.of(p3 as Composer)
            val changed = p4 as Int
            var flags = changed
            // The summary bits (mask 6) are filled with 4 or 2 from composer.f only when the
            // caller left them unset; the refresh bits (mask 48) get 32 or 16 the same way.
            if ((changed and 6) == 0) {
                flags = flags or if (composer.f(summary)) 4 else 2
            }
            if ((changed and 48) == 0) {
                flags = flags or if (composer.h(refresh)) 32 else 16
            }
            val firstFlag = flags and 1
            if (composer.Q(firstFlag, (flags and 147) != 146)) {
                val fillMaxWidth = c_2.m(c_2.a, 0f, 840f, 1)
                val padding = y0_2(20f, 20f, 20f, 20f)
                // Flags 36 gives 36 and 14 = 4, so a new MultiActionFunction is built and passed
                // to composer.j0; flags 18 keeps composer.L() unless it is u0.n_2.a.
                val inputsChanged = (flags and 14) == 4 || ((flags and 112) == 32)
                var next = composer.L()
                if (inputsChanged || next == u0.n_2.a) {
                    next = MultiActionFunction(summary, 6, refresh)
                    composer.j0(next)
                }
                TextLayoutUtils.lazyColumn(24966, 490, null, fillMaxWidth, next as Function1<*, *>, null, null, j_2.g(20f), padding, composer, null, false)
            } else {
                composer.T()
            }
            return kotlin.Unit
        }
        return m0.p_2(p1 as e7.h_2, p2 as Context, p3 as m0.r_2, p4 as y2.b_2)
    }
}
