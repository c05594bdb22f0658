// Stands for androidx.compose.runtime's ComposeStackTraceFrame (TraceFrame: source information and group key).
package frames

class TraceFrame(@JvmField val sourceInfo: Any?, @JvmField val groupKey: Int?)
