/*
 * Implements a two-argument function that routes to one of six bodies by kind, using the three
 * stored values as that body's inputs. Kinds 0 to 3 cast those values and forward them, with p1 as
 * u0.r_2 and a u0.b_2.y value, to ContentContainer.emit, AssignmentScreens.CourseDetail,
 * SignInForm or ListContainer. Kind 4 follows a node position through a shared LongRef and feeds a
 * velocity tracker. Any other kind converts a float through p.q1_2 and keeps a running FloatRef.
 */
package app.dispatch

import kotlin.jvm.internal.Ref
import app.grades.ContentRepository
import app.grades.AssignmentScreens
import app.grades.AccountState
import app.grades.CourseSummaries
import app.grades.ListContainer
import app.grades.MonitorRoute
import app.grades.SignInForm

class DelegatingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    // The fourth argument is not used.
    constructor(first: Any?, second: Any?, third: Function<*>, ignored: Int, kind: Int) :
        this(first, second, third, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        @Suppress("unchecked_cast")
        when (kind) {
            // p2 is ignored in kinds 0 to 3. Kind 0 passes 385 to u0.b_2.y and the others pass 1.
            0 -> ContentContainer.emit(
                first as h1.r_2,
                second as m0.q0_2,
                third as c1.e_2,
                p1 as u0.r_2,
                u0.b_2.y(385),
            )
            1 -> AssignmentScreens.CourseDetail(
                first as ContentRepository,
                second as String,
                third as Function1<MonitorRoute, Unit>,
                p1 as u0.r_2,
                u0.b_2.y(1),
            )
            2 -> SignInForm(
                first as AccountState,
                second as Function3<*, *, *, *>,
                third as Function0<*>,
                p1 as u0.r_2,
                u0.b_2.y(1),
            )
            3 -> ListContainer(
                first as CourseSummaries,
                second as Function0<Unit>,
                third as Function1<MonitorRoute, Unit>,
                p1 as u0.r_2,
                u0.b_2.y(1),
            )
            4 -> {
                val state = first as p.d0_2
                val lastOffset = second as Ref.LongRef
                val velocityTracker = third as b2.e_2

                val change = p1 as a2.x_2
                val delta = p2 as n1.b_2

                val nodePosition = g2.f_2.w(state).b(0L)

                // The difference is added to state.A only when n1.b_2.b reports that the new
                // position and the stored offset are not equal.
                if (!n1.b_2.b(
                        nodePosition,
                        lastOffset.element
                    )) {
                    val scrollDelta = n1.b_2.d(nodePosition, lastOffset.element)

                    state.A = n1.b_2.e(
                        state.A,
                        scrollDelta
                    )
                }

                // The stored offset is replaced on every call, so the next call measures from this
                // position.
                lastOffset.element = nodePosition

                // The tracker receives state.A after this call's difference has been added.
                e5.x_2.k(velocityTracker, change, state.A)

                val callback = state.x
                // When state.x is null, delta is not reported.
                callback?.k(
                    p.n_2(
                        delta.a_2
                    )
                )
            }
            else -> {
                val previousValue = first as Ref.FloatRef
                val logic = second as p.q1_2
                val scope = third as p.o1_2
                val value = p1 as Float

                // The step is value minus the stored float. For example, a stored 10f and a value
                // of 25f give 15f before d and h are applied.
                val delta = logic.h(logic.d(value - previousValue.element))
                val consumed = scope.a.c(
                    scope.a.k,
                    delta,
                    1
                )

                // Only the converted consumed amount is added. The next call's difference is
                // measured from this total, not from value.
                previousValue.element += (logic.d(logic.g(consumed)))
            }
        }
    }
}
