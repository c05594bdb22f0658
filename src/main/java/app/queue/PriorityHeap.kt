/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by their own comparison. Each
 * node records its array index and its owning heap, so it can be removed from the middle in
 * logarithmic time. insert appends the node at the end and sifts it up. removeAt moves the last
 * element into the freed slot, sifts it up or down, then detaches the removed node. The count
 * lives in a volatile field, but each method reads and writes it through separate get and set
 * calls, so an update as a whole is not atomic.
 */
package app.queue

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import app.tasks.HeapNode
import app.tasks.HeapOwner

internal open class PriorityHeap {
    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<PriorityHeap> =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size\$volatile")
    }

    // Read and written only through SIZE_UPDATER, which finds it by name
    @Volatile
    private var `_size$volatile`: Int = 0

    @JvmField
    var items: Array<HeapNode?>? = null

    fun insert(node: HeapNode) {
        // The cast throws ClassCastException unless the runtime object also implements HeapOwner.
        node.owner = this as HeapOwner
        var heap = items
        if (heap == null) {
            // The first insert allocates four slots.
            heap = arrayOfNulls<HeapNode>(4).apply { items = this }
        } else if (SIZE_UPDATER.get(this) >= heap.size) {
            // A full array doubles. For example, a size of 4 in 4 slots copies to 8, and the new
            // slots start as null.
            heap = heap.copyOf(SIZE_UPDATER.get(this) * 2).also { items = it }
        }

        val index = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, index + 1)
        heap[index] = node
        node.index = index
        siftUp(index)
    }

    fun removeAt(i: Int): HeapNode {
        val heap = items!!
        // The size is decremented first, so the new size is the index of the last element, which
        // is then swapped into slot i.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        val removed = i
        if (removed < SIZE_UPDATER.get(this)) {
            swap(removed, SIZE_UPDATER.get(this))
            val parent = (removed - 1) / 2
            // The moved element goes up if it is smaller than its parent, otherwise down.
            if (removed > 0 && heap[removed]!! < heap[parent]!!) {
                swap(removed, parent)
                siftUp(parent)
            } else {
                var current = removed
                while (true) {
                    var child = 2 * current + 1
                    if (child >= SIZE_UPDATER.get(this)) break
                    // The loop picks the smaller child so the parent stays no greater than both
                    // children.
                    if (child + 1 < SIZE_UPDATER.get(this) && heap[child + 1]!! < heap[child]!!) child++
                    if (heap[current]!! <= heap[child]!!) break
                    swap(current, child)
                    current = child
                }
            }
        }

        // After the swaps, the removed node sits in the old last slot, which is cleared so the
        // array drops it.
        val node = heap[SIZE_UPDATER.get(this)]!!
        node.owner = null
        node.index = -1
        heap[SIZE_UPDATER.get(this)] = null
        return node
    }

    fun siftUp(start: Int) {
        var i = start
        val heap = items!!
        while (i > 0) {
            val parent = (i - 1) / 2
            if (heap[parent]!! <= heap[i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(first: Int, second: Int) {
        val heap = items!!
        val atSecond = heap[second]!!
        val atFirst = heap[first]!!
        heap[first] = atSecond
        heap[second] = atFirst
        // Both nodes' index fields are kept in step with their new slots.
        atSecond.index = first
        atFirst.index = second
    }
}
