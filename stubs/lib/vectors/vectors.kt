// Stands for androidx.compose.runtime.collection.MutableVector (GrowableArray: content, size, removeAt).
package vectors

class GrowableArray(@JvmField var content: Array<Any?> = arrayOfNulls(16), @JvmField var size: Int = 0) {
    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return item
    }
}
