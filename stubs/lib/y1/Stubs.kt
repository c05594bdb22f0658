// Stands for kotlin.io.CloseableKt.closeFinally (c_2.q) and Intrinsics.compare(Int, Int) (TextLayoutUtils.compareInts).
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

/** Intrinsics.compare for two ints. */
object TextLayoutUtils {
    @JvmStatic
    fun compareInts(a: Int, b: Int): Int = a.compareTo(b)
}

/** CollectionsKt.getLastIndex (c_2.G): the last index of [list], -1 when it is empty. */
fun c_2.G(list: List<*>): Int = list.size - 1
