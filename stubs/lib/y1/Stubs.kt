// Stands for kotlin.io.CloseableKt.closeFinally (c_2.q).
package y1

import java.io.Closeable

object c_2 {
    @JvmStatic
    fun q(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}
