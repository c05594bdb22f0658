// Stands for androidx.tracing.Trace: isEnabled (isTracing) and its label truncation to 127 characters (sectionName).
package app.flow

object FlowUtilsHelper {
    @JvmStatic
    fun isTracing(): Boolean = androidx.tracing.Trace.isEnabled()

    @JvmStatic
    fun sectionName(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
