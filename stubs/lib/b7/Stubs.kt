// Stands for kotlin.collections.CollectionsKt.plus (l_2.v0).
package b7

object l_2 {
    @JvmStatic
    fun v0(collection: Collection<*>, element: Any?): List<Any?> = collection + element
}
