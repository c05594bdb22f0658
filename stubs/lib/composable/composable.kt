// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: the same stand-in as c1.e_2.
package composable

typealias ComposableBlock = c1.e_2
