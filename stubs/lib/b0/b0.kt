// Stand-ins for androidx.compose.foundation.text under shrunk names: TextFieldSize's cache (v2_2: layout direction a,
// density b, font resolver c, style d, typeface e, min size f), computeSizeForDefaultText (h2_2.b), and two merged
// lambda classes: w2_2 (kind 0 the text field's minimum-size layout; kind 1 an action button's label, the app's) and
// r2_2 (kind 2 the magnifier modifier; kind 1 the grade entry's card body, which the first commit lacks); and the
// per-index key lambda of LazyListScope.items(items: List, key) (c1_2).
@file:Suppress("UNCHECKED_CAST")

package b0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class v2_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: r2.m0_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

object h2_2 {
    /** The size of one line of "H" in [style]: width in the high word, height in the low word. */
    @JvmStatic
    fun b(style: r2.m0_2, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = androidx.compose.ui.text.Paragraph(
            "H", style, Constraints(), density, resolver, maxLines = 1,
        )
        return (paragraph.minIntrinsicWidth.roundToInt().toLong() shl 32) or (paragraph.height.roundToInt().toLong() and 0xffffffffL)
    }
}

class w2_2(private val kind: Int, private val payload: Any?) : m7.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val size = (payload as v2_2).f
            val minWidth = (size shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth)
            val minHeight = size.toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            val placeable = measurable.measure(constraints.copy(minWidth = minWidth, minHeight = minHeight))
            scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        else -> {
            u0.runComposable(p2 as androidx.compose.runtime.Composer, p3 as Int) {
                androidx.compose.material3.Text((payload as app.grades.AssignmentAction).label)
            }
            Unit
        }
    }
}

class r2_2(private val first: Any?, private val second: Any?, private val kind: Int) : Modifier.Element, m7.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** { index -> key(items[index]) }. */
class c1_2(@JvmField val key: (Any?) -> Any, @JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/**
 * The text field's default context-menu items (b0.p_2, kind 11): invoked with the menu (d0.a) it adds the cut, copy,
 * paste and select-all items to.
 */
class p_2(
    @JvmField val state: Any?, @JvmField val scope: Any?, @JvmField val context: Any?, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(menu: Any?): Any? {
        for (label in listOf("剪切", "复制", "粘贴", "全选")) (menu as d0.a).a.a(e0.d_2(label))
        return Unit
    }
}
