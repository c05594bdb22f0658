/*
 * Casts its argument to e2.b1_2 and passes every element of list, with 0 and 0, to one static
 * e2.b1_2 method chosen by mode: m for 0, j for 1 and 2, and h for any other value.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class ChildrenActionLambda(
    val list: ArrayList<e2.c1_2>,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Override
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val placementScope = p0 as e2.b1_2

                val size = list.size
                for (i in 0 until size) {
                    e2.b1_2.m(placementScope, list.get(i), 0, 0)
                }
            }

            1 -> {
                val placementScope = p0 as e2.b1_2

                val size = list.size
                for (i in 0 until size) {
                    e2.b1_2.j(placementScope, list.get(i), 0, 0)
                }
            }

            // Walks indices 0 through lastIndex in the same order as mode 1; an empty list has
            // lastIndex -1, so the lastIndex >= 0 check skips the loop.
            2 -> {
                val placementScope = p0 as e2.b1_2
                val lastIndex: Int = list.lastIndex
                if (lastIndex >= 0) {
                    var i: Int = 0
                    while (true) {
                        e2.b1_2.j(placementScope, list.get(i), 0, 0)
                        // Breaking on i == lastIndex before incrementing keeps i from ever
                        // reaching list.size.
                        if (i == lastIndex) {
                            break
                        }
                        ++i
                    }
                }
            }

            else -> {
                val placementScope = p0 as e2.b1_2

                val size = list.size

                for (i in 0 until size) {
                    e2.b1_2.h(placementScope, list.get(i), 0, 0)
                }
            }
        }
    }
}
