// Stand-in for okhttp3.internal's closeQuietly under a shrunk name (b_2.c).
package g8

object b_2 {
    @JvmStatic
    fun c(closeable: java.io.Closeable) {
        try {
            closeable.close()
        } catch (ignored: Exception) {
        }
    }
}
