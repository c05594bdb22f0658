// Stand-ins for androidx.compose.ui: Modifier (r_2) and its companion (o_2.a, the empty Modifier), materializeModifier
// (a.c) and Alignment constants (c_2).
package h1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Modifier. */
typealias r_2 = Modifier

/** materializeModifier (c) and Modifier.then (a). */
object a {
    /** modifier.then(element). */
    @JvmStatic
    fun a(modifier: Modifier, element: Any?): Modifier = modifier.then(element as Modifier)

    @JvmStatic
    fun c(modifier: Modifier, composer: androidx.compose.runtime.Composer): Modifier = composer.materialize(modifier)
}

/** Alignment's constants: e TopStart, p Start. */
object c_2 {
    /** Alignment.CenterVertically. */
    @JvmField
    val n: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val e: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    @JvmField
    val p: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    /** TopStart, the Box default. */
    @JvmField
    val d: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    /** CenterHorizontally. */
    @JvmField
    val q: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally

    /** Alignment.End. */
    @JvmField
    val r: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.End
}


/** Alignment.Vertical (i_2) and Alignment.Horizontal (h_2). */
typealias i_2 = androidx.compose.ui.Alignment.Vertical

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
/**
 * Modifier.Node as the focus walk reads it: kindSet (f), aggregateChildKindSet (g), parent (h), isAttached (q_2) and
 * the layout node it sits in (layout).
 */
open class q {
    @JvmField
    var f: Int = 0

    @JvmField
    var g: Int = 0

    @JvmField
    var h: q? = null

    @JvmField
    var q_2: Boolean = false

    @JvmField
    var layout: Any? = null
}
