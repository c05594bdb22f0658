// Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name (x7.e_2), as the mouse-wheel scrolling holds it:
// a channel of scroll deltas.
package x7

typealias e_2 = kotlinx.coroutines.channels.Channel<p.o0>
