// Stand-in for kotlinx.serialization.KSerializer under its shrunk name (j4.a): the real interface.
package j4

typealias a<T> = kotlinx.serialization.KSerializer<T>
