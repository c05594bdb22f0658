// Stand-ins for kotlin's function types under invented names in app.functions: the real Function0..Function3.
package app.functions

typealias Function0<R> = () -> R

typealias Function1<P1, R> = (P1) -> R

typealias Function2<P1, P2, R> = (P1, P2) -> R

typealias Function3<P1, P2, P3, R> = (P1, P2, P3) -> R

/** MeasurePolicy (p0_2). */
typealias p0_2 = androidx.compose.ui.layout.MeasurePolicy
