// Stand-ins for kotlin.jvm.functions.Function0..Function3 (m7.a, m7.c_2, m7.e_2, m7.f_2): the shrunk function types
// extend the real ones.
package m7

interface a<out R> : () -> R

interface c_2<in P1, out R> : (P1) -> R

interface e_2<in P1, in P2, out R> : (P1, P2) -> R

interface f_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
