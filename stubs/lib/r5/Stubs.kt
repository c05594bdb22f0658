// Stands for okhttp3.Request (the real class) and an outlined three-part string concatenation (d2_2.d).
package r5

typealias a2_2 = okhttp3.Request

object d2_2 {
    @JvmStatic
    fun d(first: String?, second: Any?, third: String?): String = first + second + third
}
