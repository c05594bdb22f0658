// Stands for kotlin.collections: ArrayDeque (ArrayStack), toMutableMap, sortedWith, EmptyList and EmptyMap
// (the shared empty list and map), and OkHttp's HttpMethod.permitsRequestBody.
@file:Suppress("UNCHECKED_CAST")

package collections

import okhttp3.internal.http.HttpMethod

typealias ArrayStack = kotlin.collections.ArrayDeque<Any?>

object CollectionUtils {
    @JvmStatic
    fun toMutableMap(map: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap(map)

    @JvmStatic
    fun permitsRequestBody(method: String): Boolean = HttpMethod.permitsRequestBody(method)
}

object ListUtils {
    @JvmStatic
    fun sortedWith(list: Iterable<*>, comparator: Comparator<*>): List<Any?> =
        (list as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
}

class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}

class EmptyMap private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Map<Any?, Nothing> = emptyMap()
    }
}
