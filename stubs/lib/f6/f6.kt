// Stands for io.noties.markwon.core.MarkwonTheme (e_2), the real theme it holds.
package f6

class e_2(@JvmField val real: io.noties.markwon.core.MarkwonTheme)

/** Markwon core's text visitor context: the registered entries (b). */
class b_2(@JvmField val b: ArrayList<Any?> = ArrayList()) : e6.a
