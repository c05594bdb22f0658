// Stand-ins for androidx.compose.ui.node.ComposeUiNode's companion under its shrunk name (g2.j_2): the node
// constructor (b) and the setters of modifier (d), resolved composition locals (e), measure policy (f) and composite
// key hash (g): the real ones (typed Any, b as () -> Any: ComposeUiNode is internal to compose-ui). DrawModifierNode.invalidateDraw (f_2.m),
// requireLayoutCoordinates (f_2.w) and LayoutCoordinates.localToScreen (Coordinates.b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutCoordinates


object j_2 {
    /** The node constructor, as the function Composer.createNode takes. */
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val d: Any = ComposeUiNode.SetModifier

    @JvmField
    val e: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val f: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val g: Any = ComposeUiNode.SetCompositeKeyHash
}


/** The types of ComposeUiNode.Constructor (i_2) and of its setters (h_2), typed Any as in j_2. */
typealias i_2 = Any

typealias h_2 = Any
// Also ComposeUiNode.SetCompositeKeyHash's type (Listener): a setter taking the node and the hash.
typealias Listener = Function2<Any?, Int, Unit>

// Also LayoutNode as the focus walk reads it (j0_2: its node chain H with tail e and head f; parent u()) and
// requireLayoutNode (f_2.x).
class NodeChain(@JvmField var e: h1.q?, @JvmField var f: h1.q)

class j0_2(@JvmField val H: NodeChain, @JvmField val parent: j0_2?) {
    fun u(): j0_2? = parent
}

/** DelegatableNode helpers (f_2): invalidateDraw (m). */
object f_2 {
    @JvmStatic
    fun m(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun x(node: h1.q): j0_2? = node.layout as j0_2?

    /** requireLayoutCoordinates (w): the node's coordinates, as LayoutCoordinates' shrunk handle. */
    @JvmStatic
    fun w(node: androidx.compose.ui.node.DelegatableNode): Coordinates = Coordinates(node.requireLayoutCoordinates())

    /** currentValueOf(local) read by a CompositionLocalConsumerModifierNode. */
    @JvmStatic
    fun i(node: Any, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        with(node as androidx.compose.ui.node.CompositionLocalConsumerModifierNode) { currentValueOf(local) }
}

/** LayoutCoordinates (real): b = localToScreen of a packed offset. */
class Coordinates(@JvmField val real: androidx.compose.ui.layout.LayoutCoordinates) {
    fun b(offset: Long): Long = real.localToScreen(androidx.compose.ui.geometry.Offset(offset)).packedValue
}

/** ContentDrawScope (real); a() draws the content, A(dp) is Dp.toPx, d its draw scope (CanvasDrawScope's parts). */
class l0_2(@JvmField val real: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
    fun a() = real.drawContent()

    fun A(dp: Float): Float = with(real) { androidx.compose.ui.unit.Dp(dp).toPx() }

    @JvmField
    val d: DrawScopeParts = DrawScopeParts(real)
}

/**
 * A DrawScope as CanvasDrawScope's fields read it: d() the size packed (width bits high), d.c the canvas, g the stroke
 * paint (created on first use).
 */
class DrawScopeParts(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun d(): Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmField
    val d: DrawContextParts = DrawContextParts(real.drawContext.canvas)

    @JvmField
    var g: o1.PaintHandle? = null
}

/** DrawContext: its canvas (c). */
class DrawContextParts(canvas: androidx.compose.ui.graphics.Canvas) {
    @JvmField
    val c: o1.CanvasHandle = o1.CanvasHandle(canvas)
}

// Also NodeCoordinator as its layer draw block reads it (h1_2: layout node r, canvas H and parent layer G of the draw in
// progress, K = last layer draw skipped), onCommitAffectingLayer (e_2.h), the draw block's type (g1_2) and requireOwner
// (m0_2.a, the owners of attached root nodes).
class h1_2(@JvmField val r: j0_2) {
    @JvmField var H: o1.p_2? = null
    @JvmField var G: r1.b_2? = null
    @JvmField var K: Boolean = false

    /** Set when a state read while drawing the layer changed: the layer's parameters must be updated. */
    @JvmField var layerInvalidated: Boolean = false
}

object e_2 {
    @JvmField
    val h: (Any?) -> Unit = { (it as h1_2).layerInvalidated = true }
}

typealias g1_2 = () -> Unit

object m0_2 {
    @JvmField
    val owners: MutableMap<j0_2, Any> = java.util.WeakHashMap()

    @JvmStatic
    fun a(node: j0_2): Any {
        var root = node
        while (true) root = root.u() ?: break
        return owners[root] ?: throw IllegalStateException("LayoutNode should be attached to an owner")
    }
}
