// Stands for ContentInViewNode's after-frame lambda of androidx.compose.foundation (CapturedLambda): recomputes the remaining scroll;
// and for the pieces of a View's density-scaled draw in androidx.compose.ui: a boxed Dp (DurationValue), Density
// (DensityScale), the draw block that converts the Dp with that density (DensityAwareBlock) and its runner (ViewRenderer);
// and for LazyListScope.items(items: List)'s per-index contentType with the default contentType { null } (ListContentType).
package app.grades

import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb


class CapturedLambda(val node: p.h_2?, val animation: p.d2_2, val direction: p.d_2?, val kind: Int) : () -> Unit {
    override fun invoke() {
        animation.e = p.h_2.I0(node, direction)
    }
}

/** A boxed Dp value. */
class DurationValue(@JvmField val value: Float)

/** Density(density, fontScale). */
fun DensityScale(density: Float, fontScale: Float): androidx.compose.ui.unit.Density =
    androidx.compose.ui.unit.Density(density, fontScale)

/** Hands the Dp [density] converted to pixels with [scale] on to [next]. */
class DensityAwareBlock(val scale: androidx.compose.ui.unit.Density, val density: Float, val next: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = next(with(scale) { androidx.compose.ui.unit.Dp(density).toPx() })
}

/** Runs a draw block for a View. */
object ViewRenderer {
    fun render(view: android.view.View, canvas: Any?, block: () -> Any?): Any = block() ?: Unit
}

/** The per-index contentType of LazyListScope.items(items) when no contentType is given: null. */
class ListContentType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The content-type lambda of LazyListScope.items(items, key, contentType = { null }): no content type. */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

// UpdateGradeAction's invented names: MutablePreferences of androidx.datastore (PreferenceStore); ComponentActivity
// (ScoreChart), SystemBarStyle.auto (ChartRange) and enableEdgeToEdge (ChartBinder.bind) of androidx.activity; Color
// (ProgressSample) and Color.toArgb (Units.toInt) of androidx.compose.ui.graphics.
typealias PreferenceStore = androidx.datastore.preferences.core.MutablePreferences

typealias ScoreChart = androidx.activity.ComponentActivity

typealias ProgressSample = androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
fun ChartRange(lightScrim: Int, darkScrim: Int, detectDarkMode: Any): androidx.activity.SystemBarStyle =
    androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode as (android.content.res.Resources) -> Boolean)

object ChartBinder {
    fun bind(activity: androidx.activity.ComponentActivity, statusBarStyle: androidx.activity.SystemBarStyle, navigationBarStyle: androidx.activity.SystemBarStyle) =
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}

object Units {
    fun toInt(value: ULong): Int = androidx.compose.ui.graphics.Color(value).toArgb()
}

// Also JsonElementSerializer's descriptor block (a: the element kinds it can hold) and JsonObject's toString entry step
// (JsonObject.a: a quoted key, a colon and the value), under their shrunk names.
fun kotlinx.serialization.KSerializer<kotlinx.serialization.json.JsonElement>.a(
    builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder,
) {
    builder.element("JsonPrimitive", kotlinx.serialization.json.JsonPrimitive.serializer().descriptor)
    builder.element("JsonNull", kotlinx.serialization.json.JsonNull.serializer().descriptor)
    builder.element("JsonObject", kotlinx.serialization.json.JsonObject.serializer().descriptor)
    builder.element("JsonArray", kotlinx.serialization.json.JsonArray.serializer().descriptor)
}

fun kotlinx.serialization.json.JsonObject.Companion.a(entry: Map.Entry<*, *>): String =
    kotlinx.serialization.json.JsonPrimitive(entry.key as String?).toString() + ":" + entry.value
