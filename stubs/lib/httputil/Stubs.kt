// Stands for okhttp3.internal.Util (its shared empty byte array).
package httputil

object Util {
    @JvmField
    val EMPTY_BYTES: ByteArray = ByteArray(0)
}
