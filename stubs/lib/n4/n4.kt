// Stand-in for a navigation-event handler state of androidx.navigationevent (n4.e_2): the current info (c), the back
// history (b) and the forward history (d).
package n4

class e_2 {
    @JvmField val b: u0.y0_2 = u0.b_2.r(emptyList<Any?>())
    @JvmField val c: u0.y0_2 = u0.b_2.r(null)
    @JvmField val d: u0.y0_2 = u0.b_2.r(emptyList<Any?>())
}
