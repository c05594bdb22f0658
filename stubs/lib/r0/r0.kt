// Stand-in for material3's DraggableAnchors (r0.b0_2): the anchor positions by value (a).
package r0

class b0_2(@JvmField val a: Map<*, Float>)

/** A content slot run at a given size (the size only sizes its container): runs the lowered content. */
object r0_2 {
    @JvmStatic
    fun c(packedSize: Long, content: (u0.r_2, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        content(u0.r_2.of(composer), changed)
}

/** A slot scope material3 hands its content (r0.o0). */
class o0

/** material3's getString(string, composer) (t_2.g): the string resource in the composition's context. */
object t_2 {
    @JvmStatic
    fun g(id: Int, composer: androidx.compose.runtime.Composer): String =
        (u0.r_2.of(composer).j(androidx.compose.ui.platform.LocalContext) as android.content.Context).getString(id)
}

/** The interaction source material3 hands an indication (d0_2). */
typealias d0_2 = androidx.compose.foundation.interaction.InteractionSource

/** A float value holder (MutableFloatState). */
class FloatHolder(@JvmField var value: Float = 0f)

/** A scroll position state: its position (a.n) and e(delta), the position after a delta. */
class k_2(@JvmField val a: Position = Position()) {
    class Position {
        @JvmField val n: FloatHolder = FloatHolder()

        fun e(delta: Float): Float = n.value + delta
    }
}

object j_2 {
    /** Sets the holder's value. */
    @JvmStatic
    fun a(holder: FloatHolder, value: Float) {
        holder.value = value
    }
}

/** Scaffold's window insets holder (a, a state of t.m1_2). */
class g0_2(@JvmField val a: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null))

/**
 * AnchoredDraggableState (l_2): the current value (value) and the target of a drag in progress (h = set it);
 * anchoredDrag runs through g_2 (the anchors' refresh) and e4.c_2 (the drag block).
 */
class l_2(@JvmField var value: Any?) {
    @JvmField
    var dragTarget: Any? = null

    fun h(target: Any?) {
        dragTarget = target
    }
}

/** The anchors of [state] as anchoredDrag reads them (g_2, kind 4): the value it drags to. */
class g_2(@JvmField val state: l_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.dragTarget ?: state.value
}
