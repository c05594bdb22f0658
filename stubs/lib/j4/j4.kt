// Stands for kotlinx.serialization.DeserializationStrategy (a).
package j4



// Stand-in for kotlinx.serialization.KSerializer under its shrunk name (j4.a): the real interface.

typealias a<T> = kotlinx.serialization.KSerializer<T>
