/*
 * Packs four unrelated suspend bodies into one continuation, chosen by kind 0 to 3 and fed from
 * the untyped first, second and third fields. create copies those fields into a new instance of
 * the same kind, bound to the given continuation. invoke runs invokeSuspend(Unit) on that new
 * instance, so each call starts from its own label of 0. Each body is a small state machine on
 * label: on the first pass it reads its inputs, advances label, starts one suspending call and
 * returns COROUTINE_SUSPENDED if that call suspends; on resume it finishes with the delivered
 * result or Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.grades

import b7.s0
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import v7.w

/**
 * Suspend block shared by several callers; [kind] selects which body runs.
 */
class QuizActionContinuation(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : g7.j_2(1, continuation),
    (Continuation<*>) -> Any? {
    /**
     * Resume point: 0 before the first pass. Kinds 0, 1 and 3 move to 1 before suspending, kind 2
     * moves to 2, and any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * The casts check each field against its kind and throw ClassCastException on a mismatch. Kind
     * 3 passes second through uncast, and any kind outside 0 to 2 falls into the last branch and
     * becomes 3.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> QuizActionContinuation(first as ContentRepository, second as u0.y0_2, third as u0.y0_2, continuation, 0)
        1 -> QuizActionContinuation(first as ContentRepository, second as u0.y0_2, third as u0.d1_2, continuation, 1)
        2 -> QuizActionContinuation(first as q0.s6_2, second as q0.r6_2, third as n.s0_2, continuation, 2)
        else -> QuizActionContinuation(first as r0.l_2, second, third as m7.g_2, continuation, 3)
    }

    override fun invoke(continuation: Continuation<*>): Any? =
        (create(continuation) as QuizActionContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        g9.d1_2.X(result)
                        val repository = first as ContentRepository
                        val status = (second as u0.y0_2).value as String
                        val cursor = b7.l_2.s0((third as u0.y0_2).value as List<*>) as String
                        label = 1
                        // label is set to 1 first so that, if listAssignments suspends, the resume
                        // enters the label-1 branch and returns the delivered result unchanged.
                        outcome = suspend { repository.listAssignments(status, cursor) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> g9.d1_2.X(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Either the value listAssignments returned without suspending or the result
                // passed in on resume.
                return outcome
            }

            1 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        g9.d1_2.X(result)
                        val repository = first as ContentRepository
                        val filters = (second as u0.y0_2).value as OverviewFilters
                        val page = (third as u0.d1_2).g()
                        label = 1
                        // Same shape as kind 0, with getHomeLearning called on the filters from
                        // second and the page from third.
                        outcome = suspend { repository.getHomeLearning(filters, page) }.startCoroutineUninterceptedOrReturn(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> g9.d1_2.X(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Waits on the block built from host through v7.w_2.w with v7.p1_2(1500L, this), then
            // calls controller.a() unless type is PreventUserInput.
            2 -> {
                val type = third as n.s0_2
                val host = second as q0.r6_2
                val controller = first as q0.s6_2
                if (label == 0) {
                    g9.d1_2.X(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        val block = a2.r0_2(host, null, 13)
                        label = 2
                        if (v7.w_2.w(v7.p1_2(1500L, this), block) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // A resume at label 1 or 2 lands here and then falls through to the same
                        // PreventUserInput check as a run that did not suspend.
                        g9.d1_2.X(result)
                    }
                } catch (e: Throwable) {
                    // Dismiss unless the caller asked to block user input, then rethrow.
                    if (type != n.s0_2.PreventUserInput) {
                        controller.a()
                    }
                    throw e
                }
                // Only reached without an exception, so together with the catch branch
                // controller.a() runs at most once per run, whether the block finishes or throws.
                if (type != n.s0_2.PreventUserInput) {
                    controller.a()
                }
                return Unit
            }

            else -> {
                val composeHost = first as r0.l_2
                when (label) {
                    0 -> {
                        g9.d1_2.X(result)
                        // Called with the uncast second before either host is built.
                        composeHost.h(second)
                        val refreshableHost = r0.g_2(composeHost, 4)
                        val contentHost = e4.c_2(third as m7.g_2, composeHost, null, 24)
                        label = 1
                        if (androidx.compose.material3.internal.a.a(
                                refreshableHost,
                                contentHost,
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> g9.d1_2.X(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns Unit regardless of what the suspending call produced.
                return Unit
            }
        }
    }
}
