// Stands for androidx.compose.runtime's composition trace source (TraceSource.framesFor: the frames of a group).
package tracing

fun interface TraceSource {
    fun framesFor(groupKey: Int?): List<Any?>
}
