// Stand-in for androidx.compose.foundation.Indication under its shrunk name (n.o0).
package n

typealias o0 = androidx.compose.foundation.Indication
