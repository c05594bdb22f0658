// Stands for androidx.tracing.Trace: isEnabled (isTracing) and its label truncation to 127 characters (sectionName).
package app.flow


object FlowUtilsHelper {
    @JvmStatic
    fun isTracing(): Boolean = androidx.tracing.Trace.isEnabled()

    @JvmStatic
    fun sectionName(label: String): String = if (label.length <= 127) label else label.substring(0, 127)

    @JvmStatic
    fun shrinkRadius(stroke: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - stroke)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - stroke)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

// Stand-ins for androidx.compose.ui geometry helpers under invented names: IntSize.toSize (FlowUtils.toSize) and a
// corner radius shrunk by a stroke on both axes, never below zero (FlowUtilsHelper.shrinkRadius).

object FlowUtils {
    /** The packed int size as a packed float size. */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val w = (intSize shr 32).toInt().toFloat()
        val h = intSize.toInt().toFloat()
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

