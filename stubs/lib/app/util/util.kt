// Stand-ins for outlined helpers under an invented name (Helpers): coerceIn for Int and Float, and the slot values of a
// group (the tooling's group data) from a slot reader.
package app.util

object Helpers {
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun readGroupData(reader: app.runtime.SlotReader, group: Int, slot: Int?): List<Any?> {
        val next = group + 1
        val end = if (next < reader.groupsSize) reader.groups[next * 5 + 4] else reader.slotsSize
        val count = end - reader.groups[group * 5 + 4]
        return (0 until count).map { reader.groupGet(group, it) }
    }
}

// Also Composer.apply(value, block) as the outlined key-hash setter calls it on the wrapped composer (r_2.b).
fun u0.r_2.b(value: Int, block: g2.Listener) {
    real.apply<Int, Any?>(value) { block(this, it) }
}
