// Stands for kotlinx.serialization.DeserializationStrategy (a).
package j4

typealias a<T> = kotlinx.serialization.DeserializationStrategy<T>
