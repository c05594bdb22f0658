package app.grades

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import material.Labels
import runtime.ComposeRuntime
import strings.Concat
import ui.BaseModifier

class NotFoundItem(@JvmField val isCourse: Boolean) : Function3<LazyGridItemScope, ComposeRuntime, Int, Unit> {
    /**
     * Grid item that shows a message saying nothing was found. isCourse picks whether it says
     * course or contest. The label is laid out with a modifier built from the values 0 and 24.
     */
    override fun invoke(scope: LazyGridItemScope, composer: ComposeRuntime, changed: Int) {
        val bit_mask = changed

        // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
        // example, changed 16 gives false and 17 gives true. shouldRun uses this together with bit
        // 0 to decide whether to compose or skip.
        if (composer.shouldRun(bit_mask and 1, (bit_mask and 0x11) != 16)) {
            Labels.label(
                Concat.concat("没有找到", if (isCourse) "课程" else "比赛", "。"),
                b_2.i(BaseModifier.instance, 0f, 24f, 1),
                0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140
            )
        } else {
            composer.skipRest()
        }
    }

}
