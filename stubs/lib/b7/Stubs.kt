// Stands for kotlin.collections.CollectionsKt.plus (l_2.v0).
package b7

object l_2 {
    @JvmStatic
    fun v0(collection: Collection<*>, element: Any?): List<Any?> = collection + element
}

/** MapsKt.plus(pair, map): the map with the pair put in front. */
object a0_2 {
    @JvmStatic
    fun u(pair: Pair<Any?, Any?>, map: Map<*, *>): Map<Any?, Any?> = mapOf(pair) + (map as Map<Any?, Any?>)
}

/** CollectionsKt.toIntArray (l_2.C0). */
fun l_2.C0(collection: Collection<Int>): IntArray = collection.toIntArray()

/** CollectionsKt.last (l_2.s0). */
fun l_2.s0(list: List<*>): Any? = list.last()
