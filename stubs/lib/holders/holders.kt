// Stands for navigation3's back-stack holder as its onBack walk reads it (ListHolder.items: the entries).
package holders

fun interface ListHolder {
    fun items(): List<Any?>
}
