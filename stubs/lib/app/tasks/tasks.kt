// Stands for kotlinx.coroutines.internal.ThreadSafeHeapNode (HeapNode: its heap and slot, ordered by its deadline)
// and ThreadSafeHeap (HeapOwner, the heap a node sits in: app.queue.PriorityHeap).
package app.tasks

internal typealias HeapOwner = app.queue.PriorityHeap

internal interface HeapNode : Comparable<HeapNode> {
    var owner: HeapOwner?
    var index: Int
}
