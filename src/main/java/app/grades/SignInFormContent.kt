/*
 * Draws the sign-in form when invoked with a composer and a change mask. When composer.Q accepts
 * the mask, it writes a measure policy, local map and modifier for a node that fills the available
 * size. It then hands a SessionListContent lambda to y1.c_2.c, with 24 padding on every side and
 * 16 spacing between entries. Otherwise it only calls composer.T.
 */
package app.grades

import androidx.compose.ui.Modifier

internal class SignInFormContent(
    private val formState: AccountState,
    private val onRecheck: () -> Unit,
    private val onSubmit: (Int, String, Int) -> Unit,
    private val account: u0.y0_2,
    private val hasTotp: u0.y0_2,
    private val password: u0.y0_2,
    private val passwordVisible: u0.y0_2,
    private val code: u0.y0_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        val composer = p0 as u0.r_2
        val changed = p1 as Int
        // Q receives bit 0 of the mask and whether the low two bits differ from 2; the body runs
        // only when it returns true.
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = t.m_2.d(h1.c_2.e, false)
            val id = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = h1.a.c(fillMaxSize, composer)
            val factory = g2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            u0.b_2.v(measurePolicy, g2.j_2.f, composer)
            u0.b_2.v(localMap, g2.j_2.e, composer)
            val setKeyHash = g2.j_2.g
            // The id is written again through setKeyHash when S is set or when the stored value
            // differs from id.
            if (composer.S || composer.L() != id) {
                b1.c_2.r(id, composer, id, setKeyHash)
            }
            u0.b_2.v(modifier, g2.j_2.d, composer)
            val listModifier =
                h1.a.a(
                    androidx.compose.foundation.layout.c_2.m(h1.o_2.a, 0.0f, 480f, 1).then(fillMaxSize),
                    t.o1_2(),
                )
            val padding = 24f
            val contentPadding = t.y0_2(padding, padding, padding, padding)
            val arrangement = t.j_2.g(16f)
            val account = this.account
            val formState = this.formState
            val hasTotp = this.hasTotp
            val onSubmit = this.onSubmit
            val onRecheck = this.onRecheck
            // Only these five captures are compared; password, passwordVisible and code reach
            // SessionListContent without forcing a rebuild.
            val contentChanged =
                composer.f(account) or composer.f(formState) or composer.f(hasTotp) or
                    composer.f(onSubmit) or composer.f(onRecheck)
            var content = composer.L()
            // A stored value equal to u0.n_2.a also forces the lambda to be built and stored with
            // j0, so a cached one is reused only while the five inputs stay unchanged.
            if (contentChanged || content === u0.n_2.a) {
                val listContent =
                    SessionListContent(formState, onRecheck, onSubmit, account, password, passwordVisible, hasTotp, code)
                composer.j0(listContent)
                content = listContent
            }
            y1.c_2.c(
                24960,
                490,
                null,
                listModifier,
                content as (Any?) -> Any?,
                null,
                null,
                arrangement,
                contentPadding,
                composer,
                null,
                false,
            )
            composer.q(true)
        } else {
            composer.T()
        }
        return Unit
    }
}
