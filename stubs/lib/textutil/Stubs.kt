// Stands for kotlin.collections' binarySearch on a sorted list of ints.
package textutil

object TextLayoutUtils {
    @JvmStatic
    fun binarySearch(list: List<Int>, key: Int): Int = list.binarySearch(key)
}
