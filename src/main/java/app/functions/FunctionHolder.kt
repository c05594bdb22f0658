/*
 * Holds a function that must be a FunctionReferenceImpl; construction throws ClassCastException
 * for any other function.
 */
package app.functions

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class FunctionHolder(
    function: Function2<*, *, *>
) {
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl
}
