// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: a suspend block taking its
// completion as the last argument.
package app.lambdas

abstract class SuspendLambda : (Any?) -> Any?
