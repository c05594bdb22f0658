// Stands for kotlin.Function1 and kotlin.Function2 (the built-in function types).
package functions

typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
