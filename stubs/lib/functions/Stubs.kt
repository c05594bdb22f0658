// Stands for kotlin.Function0, kotlin.Function1 and kotlin.Function2 (the built-in function types); Function0 is an
// interface so that Java classes can implement it.
package functions

interface Function0<out R> : kotlin.Function0<R>

typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
