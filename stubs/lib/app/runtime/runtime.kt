// Stand-ins for androidx.compose.runtime under invented names: a composer as the tooling sees it (Composer: its slot table, whether it collects source data, movable-content insertion),
// Composition.recordModified, MovableContentStateReference (MovableContentReference), RememberObserverHolder, the slot
// table with its reader (SlotTable, SlotReader) and its data-anchor helper (SlotTables.dataAnchor).
package app.runtime

/** A group table: five ints per group, the last the group's first slot; the slots in one array. */
class SlotTable(@JvmField val groups: IntArray = IntArray(0), @JvmField val slots: Array<Any?> = emptyArray()) {
    val groupsSize: Int get() = groups.size / 5

    fun openReader(): SlotReader = SlotReader(this)
}

class SlotReader(private val table: SlotTable) {
    @JvmField
    val groups: IntArray = table.groups

    val groupsSize: Int get() = table.groupsSize

    val slotsSize: Int get() = table.slots.size

    /** Bit 30 of a group's flags marks a node group; its node is its first slot. */
    fun isNode(group: Int): Boolean = groups[group * 5 + 1] and 0x40000000 != 0

    fun node(group: Int): Any? = table.slots.getOrNull(groups[group * 5 + 4])

    fun groupGet(group: Int, index: Int): Any? = table.slots.getOrNull(groups[group * 5 + 4] + index)

    fun close() {}
}

object SlotTables {
    @JvmStatic
    fun dataAnchor(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}

class RememberObserverHolder(@JvmField val wrapped: Any?)

class MovableContentReference(
    @JvmField val content: Any?,
    @JvmField val locals: Any?,
    @JvmField val parameter: Any?,
)

class Composer(@JvmField val slotTable: SlotTable = SlotTable(), @JvmField val isCollectingData: Boolean = false) {
    private val extra = mutableListOf<Any?>()

    private val inserted = mutableListOf<MovableContentReference>()

    fun extraData(): List<Any?> = extra.toList()

    fun insertMovableContent(content: Any?, locals: Any?, parameter: Any?, force: Boolean) {
        inserted += MovableContentReference(content, locals, parameter)
    }
}

class Composition {
    private val modified = mutableSetOf<Any?>()

    fun recordModified(value: Any?) {
        modified += value
    }
}
