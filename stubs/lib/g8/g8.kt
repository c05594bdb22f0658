// Stands for okhttp3.internal.Util's closeQuietly (b_2.c).
package g8

import java.io.Closeable
import okhttp3.internal.closeQuietly

object b_2 {
    @JvmStatic
    fun c(closeable: Closeable) = closeable.closeQuietly()
}
