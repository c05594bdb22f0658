// Stands for the line-span step of androidx.compose.foundation.lazy.grid's GridItemSpan: the span, as it is.
package helpers

fun spanOf(lineSpan: Int): Int = lineSpan
