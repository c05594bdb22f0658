// Stand-ins for kotlin.collections under invented names: minus / plus of one element or a collection (CollectionsExt),
// the empty list and map (EmptyList, EmptyMap).
package app.collections

object CollectionsExt {
    @JvmStatic
    fun minusElement(list: List<Any?>, element: Any?): List<Any?> = list - element

    @JvmStatic
    fun plusElement(list: List<Any?>, element: Any?): List<Any?> = list + element

    @JvmStatic
    fun plusAll(first: Collection<*>, second: Collection<*>): Collection<Any?> = first + second
}

object EmptyList {
    @JvmField
    val instance: List<Nothing> = emptyList()
}

object EmptyMap {
    @JvmField
    val instance: Map<Any?, Nothing> = emptyMap()
}

/** kotlin.collections.AbstractMap, whose toString prints each entry. */
typealias MapEntryHolder = kotlin.collections.AbstractMap<*, *>

/** RoundRect.isSimple: four equal corners, each with equal x and y. */
object CornerChecks {
    @JvmStatic
    fun hasUniformCorners(bounds: app.geometry.RoundedBounds): Boolean {
        val r = bounds.topLeftRadius
        return Float.fromBits((r shr 32).toInt()) == Float.fromBits(r.toInt()) &&
            r == bounds.topRightRadius && r == bounds.bottomRightRadius && r == bounds.bottomLeftRadius
    }
}
