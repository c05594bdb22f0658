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
