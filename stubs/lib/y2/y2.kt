// Stands for androidx.compose.foundation's text context-menu owner (shrunk y2.b_2), only passed along to m0.p_2.
package y2

interface b_2
