/*
 * Writes one argument into a shared MutableState, and the integer kind decides how. Most kinds
 * cast the argument and store it. Kinds 0, 7, 9, 10 and 12 first transform the argument or merge
 * it into the current value. Kinds 2 and 16 instead call a function held in the state. A wrong
 * argument type throws ClassCastException, and a null target throws in every kind except 1, where
 * the write is simply skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.grades.OverviewFilters

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(val target: MutableState<Any?>?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val substitution = p1 as TextAnnotatedStringNode.TextSubstitutionValue
                // Stores the substitution text while it is being shown, otherwise the original
                // text.
                val text = if (substitution.isShowingSubstitution) substitution.substitution else substitution.original
                target!!.value = text
            }
            1 -> {
                val list = p1 as List<*>
                target?.value = list
            }
            // Forwards the Offset to the callback stored in the state and leaves the state itself
            // unchanged.
            2 -> (target!!.value as Function1<Offset, Any?>).invoke(p1 as Offset)
            // Kinds 3, 4, 5, 6, 8 and 11 all store the string as given.
            3, 4, 5, 6, 8, 11 -> target!!.value = p1 as String
            7 -> {
                val text = p1 as String
                val builder = StringBuilder()
                for (char in text) {
                    if (char.isDigit()) {
                        builder.append(char)
                    }
                }
                // Keeps only digits, then at most the first six of them: "a1b2c3d4e5f6g7" becomes
                // "123456" and "12-34" becomes "1234".
                target!!.value = builder.toString().take(6)
            }
            // Kinds 9, 10 and 12 replace one positional OverviewFilters field: the fourth, fifth and
            // third respectively.
            9 -> {
                val text = p1 as String
                val filters = target!!.value as OverviewFilters
                target.value = filters.copy(filters.component1(), filters.component2(), filters.component3(), text)
            }
            10 -> {
                val text = p1 as String
                val filters = target!!.value as OverviewFilters
                target.value = filters.copy(filters.component1(), filters.component2(), filters.component3(),
                    filters.component4(), text)
            }
            12 -> {
                val text = p1 as String
                val filters = target!!.value as OverviewFilters
                target.value = filters.copy(filters.component1(), filters.component2(), text)
            }
            // These kinds, and any kind not listed, store the LayoutCoordinates unchanged.
            13, 14, 15 -> target!!.value = p1 as LayoutCoordinates
            16 -> {
                val fraction = p1 as Float
                // Only kind 16 returns a value: the Number that the stored function gives for the
                // fraction, converted to Float. Every other kind returns Unit.
                return ((target!!.value as Function1<Float, Any?>).invoke(fraction) as Number).toFloat()
            }
            else -> target!!.value = p1 as LayoutCoordinates
        }
        return Unit
    }
}
