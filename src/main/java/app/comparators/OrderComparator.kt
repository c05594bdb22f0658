/*
 * Compares Comparable values ascending when order is 0 and descending for any other order;
 * reversed swaps between the two shared instances instead of wrapping this one.
 */
package app.comparators

class OrderComparator(val order: Int) : Comparator<Comparable<Any>> {
    companion object {
        @JvmField
        val NATURAL_ORDER = OrderComparator(0)

        @JvmField
        val REVERSE_ORDER = OrderComparator(1)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return when (order) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }
}
