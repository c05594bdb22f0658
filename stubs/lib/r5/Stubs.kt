// Stands for okhttp3.Request (the real class) and an outlined three-part string concatenation (d2_2.d).
package r5

typealias a2_2 = okhttp3.Request

object d2_2 {
    @JvmStatic
    fun d(first: String?, second: Any?, third: String?): String = first + second + third

    /** An outlined node tail: runs [content] in [composer], then ends the node (or the group). */
    @JvmStatic
    fun f(changed: Int, content: Any, composer: androidx.compose.runtime.Composer, isNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
