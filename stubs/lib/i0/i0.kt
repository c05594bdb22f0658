// Stands for a shrunk library callable (i0.e_2) that hands back a value through o0.
package i0

fun interface e_2 {
    fun o0(): Any?
}
