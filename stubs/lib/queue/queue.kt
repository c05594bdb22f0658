// Stands for a holder of a coroutine channel (QueueHolder).
package queue

class QueueHolder(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>)
