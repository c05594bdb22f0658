// Stands for kotlin.coroutines.Continuation under an invented name.
package app.coroutines

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
