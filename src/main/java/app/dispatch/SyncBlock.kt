/*
 * Runs four coroutine bodies in one SuspendLambda, chosen by kind, each written as a resumable
 * state machine: label records where the body stopped, and scope and first hold the locals that
 * must survive a suspension. A caller goes through invoke, which calls create to copy kind,
 * captured and first into a new SyncBlock bound to the receiver and completion, then starts it
 * with invokeSuspend. On each resume, invokeSuspend reads label to rebuild its locals from scope
 * and first before re-entering its loop, so every suspending call is preceded by storing those
 * fields and setting label. Kind 0 reports to a ConfigSource, kind 1 repeats a block, kind 2 feeds
 * a collector from a supplier, and kind 3 writes into an ObjectRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.dispatch

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body shared by four suspend blocks; [kind] selects which one runs.
 */
class SyncBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, then the number of the suspension the body last
     * stopped at. Any value a branch does not expect makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Receiver bound by create for kinds 0, 1 and 3, and saved again before each suspension. Kind
     * 2 uses it instead to keep the value being emitted.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Kinds 0, 1 and 2 are set explicitly, and the a2.q constructor sets 3. Every when treats any
     * kind other than 0, 1 and 2 as its default branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the context for kind 1 and the a2.q pass for kind 3. Kind 0 saves its first change
     * here across a suspension, and kind 2 receives its collector here from create.
     */
    @JvmField
    var first: Any? = null

    /**
     * Per-kind payload fixed at construction: the ConfigSource for 0, the block for 1, the
     * supplier for 2 and the ObjectRef for 3. create passes it unchanged to the new instance.
     */
    @JvmField
    val captured: Any?

    constructor(
        context: CoroutineContext,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?,
    ) :
        super(
            2,
            completion
        ) {
        // Kind 1 keeps the context in first so that create can hand it on. scope is filled in
        // later by create.
        this.kind = 1
        this.first = context
        this.captured = block
    }

    /**
     * Kind 3 needs both the pass, kept in first, and the shared ObjectRef that the body writes its
     * outcome into.
     */
    constructor(
        pass: a2.q,
        outcome: Ref.ObjectRef<Any?>,
        completion: Continuation<Any?>?,
    ) :
        super(
            2,
            completion
        ) {
        this.kind = 3
        this.first = pass
        this.captured = outcome
    }

    /**
     * Used for kinds 0 and 2, which carry a single captured value. first stays null until create
     * or the body sets it.
     */
    constructor(
        captured: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) :
        super(
            2,
            completion
        ) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Builds a fresh instance of the same kind and payload and binds value as its receiver: kind 2
     * stores it in first, and the others store it in scope. Kinds outside 0 to 2 reach the a2.q
     * constructor, so they always come back as kind 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind) {
            0 -> return (SyncBlock(
                this.captured as ConfigSource,
                completion as Continuation<Any?>,
                0
            ).also { it.scope = value }) as Continuation<Unit>
            1 -> return (SyncBlock(
                this.first as CoroutineContext,
                this.captured as Function2<*, *, *>,
                completion as Continuation<Any?>
            ).also { it.scope = value }) as Continuation<Unit>
            2 -> return (SyncBlock(
                this.captured as Function0<Any?>,
                completion as Continuation<Any?>,
                2
            ).also { it.first = value }) as Continuation<Unit>
        }
        return (SyncBlock(
            this.first as a2.q,
            this.captured as Ref.ObjectRef<Any?>,
            completion as Continuation<Any?>
        ).also { it.scope = value }) as Continuation<Unit>
    }

    /**
     * Each call starts a new coroutine through create instead of running this instance, so one
     * SyncBlock can be invoked many times. The casts fix the receiver type per kind. The result is
     * either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> (create(p1 as a2.q0_2, p2 as Continuation<*>) as SyncBlock).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as a2.q0_2, p2 as Continuation<*>) as SyncBlock).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as r7.f_2, p2 as Continuation<*>) as SyncBlock).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as a2.q0_2, p2 as Continuation<*>) as SyncBlock).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val captured = this.captured
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Waits for the first down, then until that pointer is no longer pressed.
                val listener = captured as ConfigSource
                val pointerScope: a2.q0_2
                val down: a2.x_2
                var event: Any? = null
                var hasEvent: Boolean
                // Label 2 means the body was waiting for an event while tracking down. The resumed
                // value is that event, and it is checked at once in the loop.
                if (this.label == 2) {
                    down = this.first as a2.x_2
                    pointerScope = this.scope as a2.q0_2
                    event = result.getOrThrow()
                    hasEvent = true
                } else {
                    val firstDown: Any?
                    if (this.label == 1) {
                        pointerScope = this.scope as a2.q0_2
                        firstDown = result.getOrThrow()
                    } else if (this.label == 0) {
                        // Rethrows a failure delivered before the first step runs.
                        result.getOrThrow()
                        pointerScope = this.scope as a2.q0_2
                        this.scope = pointerScope
                        // Label is set to 1 before the call, so if p.b2_2.c suspends, its result
                        // comes back through the label-1 branch.
                        this.label = 1
                        firstDown = p.b2_2.c(pointerScope, this, 2)
                        if (firstDown === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    down = firstDown as a2.x_2
                    val uptime = down.c
                    // press runs once per coroutine, with the first change's c, before any later
                    // event is awaited.
                    listener.press(uptime)
                    hasEvent = false
                }
                loop@ while (true) {
                    if (hasEvent) {
                        val changes = (event as a2.p_2).a as List<*>
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as a2.x_2
                            // Waiting goes on only while some change has the same a as down,
                            // compared by a2.w_2.d, and has d set. For example, an event whose
                            // only change has a different a calls release and ends the body.
                            if (a2.w_2.d(change.a, down.a) && change.d) {
                                hasEvent = false
                                continue@loop
                            }
                        }
                        listener.release()
                        return Unit
                    }
                    // scope, first and label are saved before the call, so that a resume can
                    // rebuild pointerScope and down.
                    this.scope = pointerScope
                    this.first = down
                    this.label = 2
                    event = pointerScope.a(a2.q.Main, this)
                    if (event === suspended) {
                        break
                    }
                    hasEvent = true
                }
                // Reached only through the break above, after the state has been saved.
                return suspended
            }

            1 -> {
                // Runs the captured block again and again while the context stays active,
                // waiting on the final pass after each run or cancellation.
                val context = this.first as CoroutineContext
                val pointerScope: a2.q0_2
                var cancellation: CancellationException? = null
                var step: Int
                // Maps label to the next step. Label 1 means the block returned and leads to step
                // 2. Labels 2 and 3 mean a Final wait ended and lead back to step 1. A
                // CancellationException delivered under label 1 or 2 leads to step 0.
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            if (this.label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            pointerScope = this.scope as a2.q0_2
                            // Under label 3 the result is not guarded by try, so an exception from
                            // the wait after a cancellation propagates.
                            result.getOrThrow()
                            step = 1
                        } else {
                            pointerScope = this.scope as a2.q0_2
                            try {
                                result.getOrThrow()
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    } else {
                        pointerScope = this.scope as a2.q0_2
                        try {
                            result.getOrThrow()
                            step = 2
                        } catch (e: CancellationException) {
                            cancellation = e
                            step = 0
                        }
                    }
                } else {
                    result.getOrThrow()
                    pointerScope = this.scope as a2.q0_2
                    step = 1
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // Step 0 is entered only after a CancellationException has been
                            // caught, so cancellation is set here. If v7.w_2.r(context) fails, it
                            // is rethrown.
                            if (!v7.w_2.r(context)) {
                                throw cancellation!!
                            }
                            this.scope = pointerScope
                            this.label = 3
                            // Label 3 marks this wait as the one made after a cancellation.
                            if (n8.d_2.f(pointerScope, a2.q.Final, this) === suspended) {
                                break@loop
                            }
                            step = 1
                        }

                        1 -> {
                            // A false check ends the body normally with Unit rather than by
                            // throwing.
                            if (v7.w_2.r(context)) {
                                try {
                                    val block = captured as Function2<Any?, Any?, Any?>
                                    this.scope = pointerScope
                                    this.label = 1
                                    // A CancellationException thrown by the block, even
                                    // synchronously, leads to step 0 and not out of the body.
                                    if (block.invoke(pointerScope, this) === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                } catch (e: CancellationException) {
                                    cancellation = e
                                    step = 0
                                }
                            } else {
                                return Unit
                            }
                        }

                        else -> {
                            // Step 2 waits with a2.q.Final after each completed run, then loops
                            // back to run the block again.
                            try {
                                this.scope = pointerScope
                                this.label = 2
                                if (n8.d_2.f(pointerScope, a2.q.Final, this) === suspended) {
                                    break@loop
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    }
                }
                // Reached only through a break after a suspending call, with label and scope
                // already saved.
                return suspended
            }

            2 -> {
                // Emits the supplier's values until it returns null.
                var value: Any? = null
                val collector: r7.f_2
                var emitted: Boolean
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, scope holds the value just passed to b, which restores the state
                    // the loop has right after an emit.
                    value = this.scope
                    collector = this.first as r7.f_2
                    result.getOrThrow()
                    emitted = true
                } else {
                    result.getOrThrow()
                    collector = this.first as r7.f_2
                    emitted = false
                }
                while (true) {
                    // emitted with a non-null value means the last emit finished, so the next
                    // value is pulled. The null case ends the loop. For example, a supplier
                    // yielding 5 and then null makes one b call and returns Unit.
                    if (emitted) {
                        if (value != null) {
                            emitted = false
                            continue
                        }
                    } else {
                        val next = (captured as Function0<Any?>).invoke()
                        if (next == null) {
                            value = null
                            emitted = true
                            continue
                        }
                        // The collector and value are stored and label is set before b is called,
                        // so a resume lands in the label-1 branch; an emit that completes at once
                        // goes on here.
                        this.first = collector
                        this.scope = next
                        this.label = 1
                        if (collector.b(next, this) === suspended) {
                            return suspended
                        }
                        value = next
                        emitted = true
                        continue
                    }
                    return Unit
                }
            }

            else -> {
                // Stores in the captured ref how the press ended: all pointers up,
                // classification 2, or consumed / out of bounds.
                val outcome = captured as Ref.ObjectRef<Any?>
                // Shared value written whenever a change blocks the press.
                val canceled = p.j0_2.a
                val pointerScope: a2.q0_2
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                // Label 1 resumes with the event from the first pass in step 1. Label 2 resumes
                // with the Final event in step 2.
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        pointerScope = this.scope as a2.q0_2
                        finalEvent = result.getOrThrow()
                        step = 2
                    } else {
                        pointerScope = this.scope as a2.q0_2
                        mainEvent = result.getOrThrow()
                        step = 1
                    }
                } else {
                    result.getOrThrow()
                    pointerScope = this.scope as a2.q0_2
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // Each round waits with the a2.q kept in first.
                            val pass = this.first as a2.q
                            this.scope = pointerScope
                            this.label = 1
                            mainEvent = pointerScope.a(pass, this)
                            if (mainEvent === suspended) {
                                break@loop
                            }
                            step = 1
                        }

                        1 -> {
                            val event = mainEvent as a2.p_2
                            val changes = event.a as List<*>
                            val size = changes.size
                            for (index in 0 until size) {
                                // The first change for which a2.w_2.b is false decides the round.
                                // If every change passes, the outcome is built from changes[0]
                                // through p.k0_2.
                                if (!a2.w_2.b(changes[index] as a2.x_2)) {
                                    // An event whose c is 2 ends with p.l0_2.a before any change
                                    // is checked.
                                    if (event.c == 2) {
                                        outcome.element = p.l0_2.a
                                        return Unit
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as a2.x_2
                                        // A change for which b() holds, or for which a2.w_2.e with
                                        // pointerScope.i.A and pointerScope.b() holds, ends the
                                        // body with canceled.
                                        if (change.b() || a2.w_2.e(change, pointerScope.i.A, pointerScope.b())) {
                                            outcome.element = canceled
                                            return Unit
                                        }
                                    }
                                    val finalPass = a2.q.Final
                                    this.scope = pointerScope
                                    this.label = 2
                                    // Otherwise the body waits with a2.q.Final under label 2, so a
                                    // resume enters step 2 with that event.
                                    finalEvent = pointerScope.a(finalPass, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            outcome.element = p.k0_2(changes[0] as a2.x_2)
                            return Unit
                        }

                        else -> {
                            val changes = (finalEvent as a2.p_2).a as List<*>
                            val size = changes.size
                            for (index in 0 until size) {
                                // Any change with b() set in the Final event also ends with
                                // canceled. If there is none, step 0 starts another round.
                                if ((changes[index] as a2.x_2).b()) {
                                    outcome.element = canceled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
                // Reached only through the break at the first-pass wait, with label 1 saved.
                return suspended
            }
        }
    }
}
