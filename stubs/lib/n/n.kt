// Stand-in for androidx.compose.foundation.Indication under its shrunk name (n.o0).
package n

typealias o0 = androidx.compose.foundation.Indication

/** MutatePriority (n.s0_2): the real enum. */
typealias s0_2 = androidx.compose.foundation.MutatePriority
