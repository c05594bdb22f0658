// Stand-in for material3's DraggableAnchors (r0.b0_2): the anchor positions by value (a).
package r0

class b0_2(@JvmField val a: Map<*, Float>)
