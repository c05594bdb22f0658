/*
 * Composable body for a label that shows one of two fixed strings, chosen by isChapter, and skips
 * its work when the changed flags allow.
 */
package app.grades

import androidx.compose.runtime.Composer

class ScoreLabelButton(val isChapter: Boolean) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = u0.r_2.of(composerArg as Composer)
        // changedArg is accepted as any Number and converted to Int.
        val changed = (changedArg as Number).toInt()
        // The check is false only when bits 0x11 of changed equal 16, and in that case the
        // composer may skip to the group end.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            q0.g6_2.b(
                if (isChapter) "\u6210\u7ee9\u4e0e\u7ae0\u8282" else "\u6bd4\u8d5b\u6210\u7ee9",
                null,
                0L,
                0L,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                262142
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
