/*
 * Composable lambda that draws label through q0.g6_2.b, with kind choosing the styling. Kind 0
 * passes color w and kind 2 passes color s, both read through composer.j(q0.x0_2.a). Kind 1 passes
 * style g, read from q0.y6.a, and any other kind passes defaults. Every branch first calls
 * composer.Q with the changed bits and calls composer.T instead of drawing when Q returns false.
 */
package app.grades

class LabelContent(val label: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as u0.r_2
        val changed = changedValue as Int
        when (kind) {
            0 -> {
                // Q gets bit 1 of changed and whether the 0x11 bits differ from exactly 16:
                // changed 16 gives Q(0, false) and changed 17 gives Q(1, true).
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val color = (composer.j(q0.x0_2.a) as q0.w0_2).w
                    q0.g6_2.b(label, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }

            1 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Kind 1 passes no color and instead sends the style in the slot that the
                    // color branches leave null.
                    val style = (composer.j(q0.y6.a) as q0.x6_2).g
                    q0.g6_2.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070)
                } else {
                    composer.T()
                }
            }

            2 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val color = (composer.j(q0.x0_2.a) as q0.w0_2).s
                    q0.g6_2.b(label, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }

            else -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    q0.g6_2.b(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
