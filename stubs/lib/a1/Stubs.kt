// Stands for kotlinx.collections.immutable's PersistentOrderedSet (b_2), its Links (a) and its persistent links map.
package a1

/** Links of one element: previous (a) and next (b). */
class a(@JvmField val a: Any?, @JvmField val b: Any?)

/** An immutable map; b(key, value) returns a copy with the entry set. */
class LinkMap(private val entries: Map<Any?, a> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    fun get(key: Any?): a? = entries[key]

    fun b(key: Any?, value: a): LinkMap = LinkMap(entries + (key to value))

    fun remove(key: Any?): LinkMap = LinkMap(entries - key)

    val keys: Set<Any?> get() = entries.keys
}

/** Insertion-ordered immutable set: first element d, last element e, links f. */
class b_2(@JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: LinkMap) : x0.e_2, AbstractSet<Any?>() {
    override val size: Int get() = f.keys.size

    override fun iterator(): Iterator<Any?> = f.keys.iterator()

    fun minus(element: Any?): b_2 = b_2(d, e, f.remove(element))

    companion object {
        @JvmField
        val EMPTY = b_2(b1.b_2.a, b1.b_2.a, LinkMap())
    }
}
