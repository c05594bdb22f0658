/*
 * Bundles sixteen suspend lambda bodies into one class: the constructor that builds an instance
 * fixes kind, and its captured values go into four untyped slots (primary, secondary, tertiary,
 * argument). A caller invokes a template instance with a receiver and a completion. invoke hands
 * both to create, which builds a fresh instance of the same kind with the slots copied and, for
 * most kinds, the receiver stored in a slot, then runs invokeSuspend on that copy. invokeSuspend
 * branches on kind and then on label, the resume point. Before each suspending call it sets label
 * and writes the locals it will need back into the slots, so a later resume can restore them.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl

import actions.LifecycleBlock

import animation.Animatable
import animation.AnimationFunctions
import animation.AnimationSpec
import animation.FramePredicate
import animation.InfiniteTransition
import animation.MutexSupport
import animation.SeekAnimationBlock
import animation.SeekableTransitionState
import animation.Transition

import app.grades.AccountStore
import app.grades.ErrorState
import app.grades.LoadingState
import app.grades.LocalData
import app.grades.ProblemLoadException
import app.grades.SuccessResult

import callbacks.FractionUpdater

import capture.ScrollCaptureHandler

import channels.BufferOverflow

import charsets.TextCharsets

import classification.TextClassifierHolder

import continuation.SuspendLambda

import coroutinecore.CancellableContinuationImpl
import coroutinecore.CoroutineFunctions
import coroutinecore.CoroutineScope
import coroutinecore.Job

import coroutines.Continuation

import entries.TargetEntry

import flow.DropWhileFlow
import flow.Flow
import flow.FlowCollector
import flow.FlowOperators
import flow.SharingCommand
import flow.SharingStarted
import flow.SharingStarts
import flow.StateFlowImpl
import flow.SubscriberPredicate
import flow.WhileSubscribedTransform

import flowinternal.TransformLatestFlow

import foundation.BringIntoViewSpec
import foundation.ScrollingNode
import foundation.UpdatableAnimation

import futures.DirectExecutor
import futures.FutureSupport

import geometry.IntBounds

import gestures.GestureConfig
import gestures.GestureState

import graphics.RectConversions

import handlers.CancelHandler

import interception.ContinuationSupport


import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.FloatRef

import mainloader.MainDispatcherLoader

import merged.FrameCallback
import merged.MergedProducer
import app.dispatch.SuspendBlock

import mutation.MutatePriority

import results.ResultSupport

import runtime.PredicateBlock
import runtime.ProducerScope
import runtime.ReadableState
import runtime.RuntimeSupport
import runtime.SnapshotState

import session.Session

import stdlib.ResultValue

import sync.MutexImpl

import ui.InputScope
import ui.JobKey

import work.ForegroundInfo
import work.Logger

import workimpl.FutureAwait
import workimpl.ResumeListener

import workmodel.WorkQuery
import workmodel.WorkSpec

import workutils.ForegroundUpdater
import workutils.WorkForeground

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs,
 * and the four object slots hold that body's captured values.
 */
class MultiStepCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine; 0 means the first entry. Each body accepts only the
     * labels it sets itself and throws IllegalStateException for any other value, e.g. label 3 in
     * kind 0.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed by the constructor and read by create, invoke and invokeSuspend to pick a body; 15, or
     * any value without its own branch, runs the sharing-start body in the final else.
     */
    @JvmField val kind: Int
    /**
     * None of the four slots has a fixed meaning. Each kind's constructor decides which captured
     * value goes into which slot, and the body reuses the slots to carry locals across
     * suspensions; e.g. kind 0 moves the mutex from tertiary into argument before it locks.
     */
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var primary: Any? = null
    /**
     * For most kinds, create stores the invocation receiver here (kinds 1, 4, 5, 8, 12, 13, 14);
     * four-value kinds instead hold their first captured value here.
     */
    @JvmField var argument: Any? = null

    /**
     * Kind 1 template: lifecycle, stage and block fill secondary, tertiary and primary, and create
     * later puts the scope into argument. The 2 passed to the superclass is the lambda's arity,
     * which matches Function2.
     */
    constructor(
        lifecycle: LifecycleSource,
        stage: LifecycleStage,
        block: LifecycleBlock?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        secondary = lifecycle
        tertiary = stage
        primary = block
    }

    /**
     * Never runs the template itself: it returns a new instance whose slots keep the same
     * positions the body reads, passed through the constructor that wrote them. Kinds 0, 6, 9, 10,
     * 11 and the final else ignore value; the rest store it in the slot their body reads as the
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): kotlin.coroutines.Continuation<Unit> {
        when (kind) {
            // The kind 0 constructor takes (mutex, block) and writes them to tertiary and
            // secondary, so the cast order here is reversed to rebuild the same layout.
            0 -> return MultiStepCoroutine(tertiary as MutexImpl, secondary as LifecycleBlock?, completion)
            1 -> {
                val coroutine = MultiStepCoroutine(
                    secondary as LifecycleSource, tertiary as LifecycleStage, primary as LifecycleBlock?, completion
                )
                coroutine.argument = value
                return coroutine
            }
            2 -> {
                val coroutine = MultiStepCoroutine(secondary as AccountStore, completion)
                // Kind 2 stores the receiver in primary; the body saves it there again before
                // locking.
                coroutine.primary = value
                return coroutine
            }
            3 -> {
                // The ProducerScope goes into secondary because kind 3 reads it from there at
                // label 0 to publish the loading state.
                val coroutine = MultiStepCoroutine(tertiary as Function1<Any?, Any?>, completion)
                coroutine.secondary = value
                return coroutine
            }
            4 -> {
                val coroutine = MultiStepCoroutine(
                    primary as Function1<Any?, Any?>,
                    secondary as AtomicReference<Any?>,
                    tertiary as Function2<Any?, Any?, Any?>,
                    completion
                )
                coroutine.argument = value
                return coroutine
            }
            5 -> {
                // The three-value constructor maps first, second and third to primary, secondary
                // and tertiary, so these casts copy every slot back unchanged and add the receiver
                // as argument.
                val coroutine = MultiStepCoroutine(
                    primary as Function1<Any?, Any?>, secondary as GestureState, tertiary as GestureConfig, completion, 5
                )
                coroutine.argument = value
                return coroutine
            }
            // The four-value constructor maps its first value to argument, so the animation target
            // carried in argument survives the copy and the receiver is dropped.
            6 -> return MultiStepCoroutine(
                argument, primary as Animatable, secondary as SnapshotState, tertiary as SnapshotState, completion, 6
            )
            7 -> {
                val coroutine = MultiStepCoroutine(secondary as SnapshotState, tertiary as InfiniteTransition, completion)
                coroutine.primary = value
                return coroutine
            }
            8 -> {
                val coroutine = MultiStepCoroutine(
                    primary as SeekableTransitionState, secondary as TargetEntry, tertiary as Transition, completion, 8
                )
                coroutine.argument = value
                return coroutine
            }
            9 -> return MultiStepCoroutine(
                secondary as TextClassifierHolder, tertiary as Function2<Any?, Any?, Any?>, completion
            )
            // Four-value copy: argument, primary, secondary and tertiary keep their positions
            // because that constructor shifts its parameters by one slot.
            10 -> return MultiStepCoroutine(
                argument as ScrollCaptureHandler,
                primary as ScrollCaptureSession,
                secondary as Rect,
                tertiary as Consumer<*>,
                completion,
                10
            )
            11 -> return MultiStepCoroutine(
                argument as Worker, primary as WorkSpec, secondary as ForegroundUpdater, tertiary as Context, completion, 11
            )
            12 -> {
                val coroutine = MultiStepCoroutine(
                    primary as ScrollingNode, secondary as UpdatableAnimation, tertiary as BringIntoViewSpec, completion, 12
                )
                coroutine.argument = value
                return coroutine
            }
            13 -> {
                val coroutine = MultiStepCoroutine(
                    primary as WorkDatabase_Impl, secondary as Array<String>, tertiary as WorkQuery, completion, 13
                )
                coroutine.argument = value
                return coroutine
            }
            14 -> {
                val coroutine = MultiStepCoroutine(
                    primary as Flow, secondary as StateFlowImpl, tertiary as Float?, completion, 14
                )
                coroutine.argument = value
                return coroutine
            }
            else -> return MultiStepCoroutine(
                argument as SharingStarted, primary as Flow, secondary as StateFlowImpl, tertiary as Float?, completion, 15
            )
        }
    }

    /**
     * Casts the receiver to the type the chosen body expects, so a receiver of the wrong type
     * fails with ClassCastException before any work starts. Most kinds return whatever
     * invokeSuspend returns: a result, or COROUTINE_SUSPENDED when the body parks.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            3 -> return (create(p1 as ProducerScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            // Kind 5 drops the body's return value: its body either suspends or throws after its
            // scope ends, so invoke always reports suspension.
            5 -> {
                (create(p1 as InputScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                    .invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            // Kind 7's body returns only COROUTINE_SUSPENDED, so invoke returns that value
            // directly.
            7 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                    .invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            8 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            9 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            10 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            11 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            13 -> return (create(p1 as FlowCollector, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            14 -> return (create(p1 as SharingCommand, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as MultiStepCoroutine)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Every branch calls throwOnFailure on the incoming result first, so a failed resume rethrows
     * here. The branch then either starts at label 0 or continues after the suspension that set
     * the current label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        when (kind) {
            0 -> {
                // Runs the block in its own scope while holding the mutex.
                val suspended = COROUTINE_SUSPENDED
                val mutex: MutexImpl
                val block: LifecycleBlock?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resumed at label 2: the block has finished, successfully or not. The
                        // mutex is unlocked on both paths, so a failed block still releases it
                        // before the error propagates.
                        val held = argument as MutexImpl
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            held.unlock(null)
                            throw e
                        }
                        held.unlock(null)
                        return unit
                    }
                    // Resumed at label 1: the lock was acquired asynchronously, so block and mutex
                    // are restored from the slots that were written before locking.
                    block = primary as LifecycleBlock?
                    mutex = argument as MutexImpl
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val lock = tertiary as MutexImpl
                    val pending = secondary as LifecycleBlock?
                    argument = lock
                    primary = pending
                    label = 1
                    // lock returns COROUTINE_SUSPENDED only when it must wait; otherwise the lock
                    // is already held and execution falls through to run the block.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                    block = pending
                }
                val outcome: Any?
                try {
                    // The block runs inside coroutineScope, so the mutex is released only after
                    // the block and every child it launches have finished.
                    val scoped = LifecycleSuspendBlock(block, null, 0)
                    argument = mutex
                    // primary is cleared because the block is no longer needed after this point;
                    // only the mutex in argument must survive the label-2 suspension.
                    primary = null
                    label = 2
                    outcome = CoroutineFunctions.coroutineScope(scoped, this)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // When the scope suspends, the unlock happens later in the label-2 branch instead.
                if (outcome === suspended) {
                    return suspended
                }
                mutex.unlock(null)
                return unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The receiver scope that create stored in argument; RepeatingBlock gets it
                    // together with the lifecycle, stage and block.
                    val scope = argument as CoroutineScope
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val lifecycle = secondary as LifecycleSource
                    val stage = tertiary as LifecycleStage
                    val block = primary as LifecycleBlock?
                    val repeating = RepeatingBlock(lifecycle, stage, scope, block, null, 0)
                    label = 1
                    // Runs RepeatingBlock under the main dispatcher's immediate variant. outcome
                    // stays Unit unless this call suspends, and a resume at label 1 also returns
                    // Unit.
                    if (CoroutineFunctions.withContext(dispatcher, repeating, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                // Reads the stored data once, under the store's lock; unreadable data is discarded.
                val scope = primary as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val mutex: MutexImpl
                val store: AccountStore
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    store = argument as AccountStore
                    mutex = tertiary as MutexImpl
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    store = secondary as AccountStore
                    // Builds a MutexImpl from store.lock and saves it with the store in tertiary
                    // and argument before locking, so a resume at label 1 can restore both.
                    mutex = MutexImpl(store.lock)
                    primary = scope
                    tertiary = mutex
                    argument = store
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                val loaded: Boolean
                try {
                    // store.loaded is read while the lock is held; if reading it fails, the lock
                    // is released before the exception propagates.
                    loaded = store.loaded
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                val state = store.account
                val file = store.file
                val value: LocalData
                try {
                    // Only a run that finds loaded false touches the file; later runs skip to
                    // returning the cached state.value.
                    if (!loaded) {
                        val data: LocalData
                        if (file.baseFile.exists()) {
                            var decoded: Any?
                            try {
                                // Files larger than 65536 bytes fail require with
                                // IllegalArgumentException, which the catch below treats like any
                                // read, decrypt or parse failure.
                                val bytes = file.readFully()
                                require(bytes.size <= 65536)
                                val json = store.json
                                val plain = store.cipher.decrypt(bytes)
                                val charset = TextCharsets.defaultCharset
                                val text = String(plain, charset)
                                // The decrypted bytes are decoded as text with
                                // TextCharsets.defaultCharset and parsed as LocalData by the
                                // store's json instance.
                                decoded = json.decodeFromString<LocalData>(text)
                            } catch (e: Throwable) {
                                decoded = ResultSupport.createFailure(e)
                            }
                            // Any failure is wrapped by createFailure, then detected here. For
                            // example, if decryption throws, the file is deleted and an empty
                            // LocalData() replaces the data, so the same bad file is not read
                            // again.
                            if (ResultValue.exceptionOrNull(decoded) != null) {
                                file.delete()
                                decoded = LocalData()
                            }
                            data = decoded as LocalData
                        } else {
                            // A missing file is not an error: the state starts from a default
                            // LocalData().
                            data = LocalData()
                        }
                        state.value = data
                        // loaded is set only after state.value has been assigned, so an exception
                        // before this line leaves it false and the next call tries the load again.
                        store.loaded = true
                    }
                    value = state.value
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                // Returns the state's current value whether it was just loaded or was already
                // cached; the lock has been released before this return.
                return value
            }
            3 -> {
                // Publishes loading, then the loaded value or a readable error.
                var scope = secondary as ProducerScope?
                val suspended = COROUTINE_SUSPENDED
                // At label 0 the loading state is published before the load starts. Any label
                // other than 0 or 1 is rejected.
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    scope!!.value = LoadingState.INSTANCE
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // One try covers both the direct call to load and the value it resumes with, so
                // errors are mapped the same way whether load fails at once or after suspending.
                val outcome: Any = try {
                    val loaded: Any?
                    if (label != 0) {
                        // On resume the scope comes from primary, because secondary was cleared
                        // before the suspension.
                        scope = primary as ProducerScope
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    } else {
                        // The load function gets this coroutine as its continuation. It either
                        // returns a value at once or COROUTINE_SUSPENDED, and in the second case
                        // the value arrives later as result at label 1.
                        val load = tertiary as Function1<Any?, Any?>
                        secondary = null
                        argument = scope
                        primary = scope
                        label = 1
                        loaded = load.invoke(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    SuccessResult(loaded)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ProblemLoadException) {
                    // Mapping: ProblemLoadException publishes its detail text, IOException and
                    // IllegalArgumentException each publish a fixed message, and any other
                    // exception propagates without publishing anything.
                    ErrorState(e.detail)
                } catch (e: java.io.IOException) {
                    ErrorState("\u65e0\u6cd5\u8fde\u63a5\u672c\u7ad9\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002")
                } catch (e: IllegalArgumentException) {
                    ErrorState("\u670d\u52a1\u5668\u6570\u636e\u683c\u5f0f\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
                }
                // Reached only with a SuccessResult or an ErrorState, and this value replaces the
                // earlier loading state.
                scope!!.value = outcome
                return unit
            }
            4 -> {
                // Starts a new session, cancelling the previous one, and clears it when done.
                val current = secondary as AtomicReference<Any?>
                // secondary holds the AtomicReference shared by every copy made from one template,
                // so a newer run can see the session of an older one.
                val suspended = COROUTINE_SUSPENDED
                val session: Session
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        session = argument as Session
                        val output: Any?
                        try {
                            ResultSupport.throwOnFailure(result)
                            output = result
                        } catch (e: Throwable) {
                            // Clears the reference only while it still holds this session. If a
                            // newer run has already replaced it, get() returns that other session
                            // and the loop exits without changing anything.
                            while (!current.compareAndSet(session, null) && current.get() === session) {
                            }
                            throw e
                        }
                        while (!current.compareAndSet(session, null) && current.get() === session) {
                        }
                        return output
                    }
                    session = argument as Session
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = argument as CoroutineScope
                    // The job of the receiver scope goes into the Session, so a later run can
                    // cancel this one through it.
                    val job = CoroutineFunctions.job(scope.coroutineContext)
                    val value = (primary as Function1<Any?, Any?>).invoke(scope)
                    session = Session(job, value)
                    // getAndSet publishes the new session and returns the old one in one atomic
                    // step. For example, while run A is active, run B installs session B, then
                    // cancels A's job and waits for it before running its own block.
                    val previous = current.getAndSet(session) as Session?
                    if (previous != null) {
                        val previousJob = previous.job
                        argument = session
                        label = 1
                        // cancelAndJoin waits until the previous job has fully finished, so two
                        // blocks never overlap; the new session is saved in argument for the
                        // label-1 resume.
                        if (CoroutineFunctions.cancelAndJoin(previousJob, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val output: Any?
                try {
                    val block = tertiary as Function2<Any?, Any?, Any?>
                    val value = session.value
                    argument = session
                    label = 2
                    // The block receives the value the initializer produced for this session. Its
                    // result, or the value it resumes with at label 2, is what this coroutine
                    // returns.
                    output = block.invoke(value, this)
                    if (output === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failed block clears its own session in the same conditional way before the
                    // exception propagates.
                    while (!current.compareAndSet(session, null) && current.get() === session) {
                    }
                    throw e
                }
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                return output
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = argument as InputScope
                    val onEvent = primary as Function1<Any?, Any?>
                    val state = secondary as GestureState
                    val config = tertiary as GestureConfig
                    // The handler, gesture state and config are passed with the input scope into
                    // SuspendBlock, which runs inside coroutineScope.
                    val block = SuspendBlock(scope, onEvent, state, config, null, 5)
                    label = 1
                    if (CoroutineFunctions.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                throw NoWhenBranchMatchedException()
            }
            6 -> {
                // Animates to the new target unless it is already the target, then reports the value.
                val animatable = primary as Animatable
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // If the new value already equals the animatable's target, the body returns at
                    // once, with no animation and no listener call.
                    if (argument == animatable.targetState.getValue()) {
                        return unit
                    }
                    val target = primary as Animatable
                    val targetValue = argument
                    // The spec is read from snapshot state at call time, so the latest spec
                    // applies to each new target.
                    val specState: ReadableState = secondary as SnapshotState
                    val spec = specState.getValue() as AnimationSpec?
                    label = 1
                    if (Animatable.animateToDefault(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation ends and is skipped when null; it
                // receives the animatable's current value.
                val listenerState: ReadableState = tertiary as SnapshotState
                val listener = listenerState.getValue() as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.currentValue())
                }
                return unit
            }
            7 -> {
                // Runs frames forever; while the duration scale is zero, waits until it becomes positive.
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                // durationScale is a FloatRef passed to FrameCallback and checked after each
                // frame. It starts at 1.0 on the first entry, so the first frame is always
                // requested.
                val durationScale: FloatRef
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        durationScale = argument as FloatRef
                        scope = primary as CoroutineScope
                        ResultSupport.throwOnFailure(result)
                    } else {
                        durationScale = argument as FloatRef
                        scope = primary as CoroutineScope
                        ResultSupport.throwOnFailure(result)
                        // Resumed after a frame at label 1: if the scale is now exactly 0, the
                        // body waits on the scale flow (label 2) before requesting the next frame.
                        if (durationScale.element == 0.0f) {
                            // snapshotFlow turns the MergedProducer reads into a flow, and first
                            // suspends until FramePredicate accepts one of its values.
                            val scales = RuntimeSupport.snapshotFlow(MergedProducer(21, scope))
                            val predicate = FramePredicate(2, null)
                            primary = scope
                            argument = durationScale
                            label = 2
                            if (FlowOperators.first(scales, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    scope = primary as CoroutineScope
                    durationScale = FloatRef()
                    durationScale.element = 1.0f
                }
                // The loop never ends by itself: each pass requests one frame, and every
                // suspension leaves through break and returns COROUTINE_SUSPENDED, with the next
                // resume entering at label 1 or 2.
                while (true) {
                    val override = secondary as SnapshotState
                    val transition = tertiary as InfiniteTransition
                    // A new FrameCallback is built for each frame with the same shared scale
                    // reference, override state and transition.
                    val onFrame = FrameCallback(override, transition, durationScale, scope, 9)
                    primary = scope
                    argument = durationScale
                    label = 1
                    if (context.get(JobKey.key) != null) {
                        throw ClassCastException()
                    }
                    if (RuntimeSupport.frameClock(context).withFrameNanos(onFrame, this) === suspended) {
                        // withFrameNanos suspending is the normal path, so the loop breaks out and
                        // returns; label and slots were saved just before.
                        break
                    }
                    if (durationScale.element == 0.0f) {
                        val scales = RuntimeSupport.snapshotFlow(MergedProducer(21, scope))
                        val predicate = FramePredicate(2, null)
                        primary = scope
                        argument = durationScale
                        label = 2
                        if (FlowOperators.first(scales, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            8 -> {
                // Seeks to the target, or animates the remaining fraction when it is the current state.
                val transition = tertiary as Transition
                val target = secondary as TargetEntry
                val state = primary as SeekableTransitionState
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = argument as CoroutineScope
                    val current = state.currentStateHolder
                    val fraction = state.fractionState
                    // When the current state is not the target, the seek animation runs under the
                    // state's mutex. If there is no transition, or mutate finishes without
                    // suspending, the body returns Unit.
                    if (current.getValue() != target) {
                        label = 1
                        val seekTransition = state.transition
                        if (seekTransition == null ||
                            MutexSupport.mutate(
                                state.mutex, SeekAnimationBlock(seekTransition, state, target, null), this
                            ) !== suspended
                        ) {
                            return unit
                        }
                    } else {
                        // Turns the transition's duration value into whole milliseconds by
                        // dividing by 1,000,000.
                        val totalMillis = (transition.durationState.getValue() as Number).toLong() / 1000000
                        val pair: Pair<Any?, Any?>
                        // When the target matches the transition's target, the body animates the
                        // remaining fraction toward 1.0; otherwise it animates back toward 0.0.
                        // Example: fraction 0.25 and 400 ms total gives 300 ms to reach 1.0, or
                        // 100 ms to reach 0.0.
                        if (transition.targetStateHolder.getValue() == target) {
                            val end: Float = 1.0f
                            val duration: Int = ((1.0f - fraction.floatValue()) * totalMillis).toInt()
                            pair = Pair(end, duration)
                        } else {
                            val end: Float = 0.0f
                            val duration: Int = (fraction.floatValue() * totalMillis).toInt()
                            pair = Pair(end, duration)
                        }
                        val targetFraction = (pair.first as Number).toFloat()
                        val duration = (pair.second as Number).toInt()
                        val startFraction = fraction.floatValue()
                        // A tween of the computed duration, so a shorter remaining distance also
                        // runs for a shorter time.
                        val spec = AnimationFunctions.tweenDefault(duration, 6, null)
                        // FractionUpdater receives each animated value along with the scope, the
                        // target fraction, the state and the target entry.
                        val onUpdate = FractionUpdater(scope, targetFraction, state, target)
                        label = 2
                        if (AnimationFunctions.animate(startFraction, targetFraction, 0.0f, spec, onUpdate, this) !== suspended) {
                            return unit
                        }
                    }
                    outcome = suspended
                }
                return outcome
            }
            9 -> {
                // Gets a live text classifier under the holder's lock, then runs the action with a timeout.
                val suspended = COROUTINE_SUSPENDED
                val mutex: MutexImpl
                val holder: TextClassifierHolder?
                var classifier: TextClassifier? = null
                // Labels: 1 means the holder's lock is held, 2 means a new classifier came back
                // from the timed session, and 3 means the timed action has finished.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 returns whatever the timed action produced.
                            ResultSupport.throwOnFailure(result)
                            return result
                        }
                        mutex = argument as MutexImpl
                        // holder is null on this path, so the check below skips reading
                        // holder.classifier again and keeps the classifier that was just created.
                        holder = null
                        try {
                            ResultSupport.throwOnFailure(result)
                            // A null result here means session creation did not return a
                            // classifier.
                            classifier = result as TextClassifier?
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    } else {
                        holder = primary as TextClassifierHolder
                        mutex = argument as MutexImpl
                        ResultSupport.throwOnFailure(result)
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val target = secondary as TextClassifierHolder
                    val lock = target.mutex
                    mutex = lock
                    argument = mutex
                    primary = target
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    holder = target
                }
                // holder is non-null only on paths where the lock was just acquired; there the
                // cached classifier is checked first.
                if (holder != null) {
                    try {
                        classifier = holder.classifier
                        // A cached classifier is reused unless it is null or destroyed. Otherwise
                        // createSession runs under withTimeoutOrNull with a 300 ms limit, and the
                        // mutex stays saved in argument across that suspension.
                        if (classifier == null || classifier.isDestroyed) {
                            val session: suspend CoroutineScope.() -> TextClassifier = { holder.createSession() }
                            argument = mutex
                            primary = null
                            label = 2
                            val loaded = CoroutineFunctions.withTimeoutOrNull(300L, session, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            classifier = loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The lock is released before the action runs, so the action's 200 ms window does
                // not hold the holder's lock.
                mutex.unlock(null)
                val action = tertiary as Function2<Any?, Any?, Any?>
                val block = LifecycleSuspendBlock(classifier, action, null)
                argument = null
                primary = null
                label = 3
                // The action runs through LifecycleSuspendBlock together with the classifier,
                // which may be null, under withTimeoutOrNull with a 200 ms limit.
                val outcome = CoroutineFunctions.withTimeoutOrNull(200L, block, this)
                return outcome
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    captured = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val handler = argument as ScrollCaptureHandler
                    val session = primary as ScrollCaptureSession
                    val rect = secondary as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // Copies the Rect's left, top, right and bottom into IntBounds in the same
                    // order.
                    val bounds = IntBounds(left, top, right, bottom)
                    label = 1
                    // The capture result is cast to IntBounds, converted back to an Android Rect
                    // and handed to the Consumer held in tertiary.
                    captured = ScrollCaptureHandler.captureImage(handler, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds
                (tertiary as Consumer<Rect>).accept(RectConversions.toAndroidRect(bounds))
                return unit
            }
            11 -> {
                // Fetches the worker's foreground info and posts it as the notification.
                val workerClassName = (primary as WorkSpec).workerClassName
                // The class name read from the WorkSpec appears in both the error message and the
                // debug log below.
                val worker = argument as Worker
                val suspended = COROUTINE_SUSPENDED
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    ResultSupport.throwOnFailure(result)
                    info = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The worker's foreground-info future is awaited; a resume at label 1 delivers
                    // its value as result.
                    val future = worker.foregroundInfoAsync
                    label = 1
                    info = FutureAwait.await(future, worker, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // A null ForegroundInfo throws IllegalStateException naming the worker class, and
                // the notification is not updated.
                val foregroundInfo = info as ForegroundInfo?
                if (foregroundInfo == null) {
                    val message = "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    throw IllegalStateException(message)
                }
                val tag = WorkForeground.TAG
                Logger.get().debug(tag, "Updating notification for $workerClassName")
                val updater = secondary as ForegroundUpdater
                val appContext = tertiary as Context
                val id: UUID = worker.id
                // setForegroundAsync returns a future. Label 2 is set before the check, so a
                // resume after waiting just returns its value.
                val future = updater.setForegroundAsync(appContext, id, foregroundInfo)
                label = 2
                try {
                    // A future that is already done is read at once; an ExecutionException is
                    // unwrapped so its cause is what propagates.
                    if (future.isDone) {
                        return FutureSupport.getUninterruptibly(future)
                    }
                } catch (e: ExecutionException) {
                    throw e.cause!!
                }
                // Otherwise the body suspends on a cancellable continuation: ResumeListener
                // resumes it on the direct executor when the future completes, and CancelHandler
                // is registered for cancellation with the future.
                val continuation = CancellableContinuationImpl(1, ContinuationSupport.intercepted(this))
                future.addListener(ResumeListener(future, continuation, 1), DirectExecutor.INSTANCE)
                continuation.invokeOnCancellation(CancelHandler(12, future))
                // getResult returns either the value, when the future completed during
                // registration, or COROUTINE_SUSPENDED.
                val awaited = continuation.getResult()
                return awaited
            }
            12 -> {
                // Scrolls with the updatable animation and settles or cancels the pending requests.
                val node = primary as ScrollingNode
                val requests = node.requests
                val suspended = COROUTINE_SUSPENDED
                var cancellation: CancellationException? = null
                var job: Job? = null
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    // The receiver scope's job is taken only on the first entry and passed into
                    // the scroll block.
                    job = CoroutineFunctions.job((argument as CoroutineScope).coroutineContext)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 0) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        // animating stays true for the whole scroll; each exit path, whether
                        // success, cancellation or failure, sets it back to false and clears
                        // tracking.
                        node.animating = true
                        val scrollState = node.scrollState
                        val priority = MutatePriority.Default
                        val animation = secondary as UpdatableAnimation
                        val spec = tertiary as BringIntoViewSpec
                        val block = SuspendBlock(animation, node, spec, job, null, 7)
                        label = 1
                        // Scrolls with MutatePriority.Default, running a SuspendBlock that holds
                        // the animation, the node, the spec and the job.
                        if (scrollState.scroll(priority, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // On success the pending requests are resumed first; the
                    // cancelAndRemoveAll(null) below then removes whatever is left.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // On cancellation the exception is passed to cancelAndRemoveAll so pending
                    // requests share it; for other failures the argument stays null.
                    cancellation = e
                    node.animating = false
                    requests.cancelAndRemoveAll(cancellation)
                    node.tracking = false
                    throw e
                } catch (e: Throwable) {
                    node.animating = false
                    requests.cancelAndRemoveAll(cancellation)
                    node.tracking = false
                    throw e
                }
                node.animating = false
                requests.cancelAndRemoveAll(null)
                node.tracking = false
                return unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val collector = argument as FlowCollector
                    val database = primary as WorkDatabase_Impl
                    val tables = secondary as Array<String>
                    val query = tertiary as WorkQuery
                    // The database, collector, table names and query go into a SuspendBlock run
                    // under coroutineScope; outcome stays Unit unless that call suspends.
                    val block = SuspendBlock(database, collector, tables, query, null, 9)
                    label = 1
                    if (CoroutineFunctions.coroutineScope(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                // Applies one sharing command to the shared state.
                val shared = secondary as StateFlowImpl
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Branches on the command's ordinal: 0 collects the upstream into the shared
                    // state, 1 does nothing, 2 resets, and any other ordinal throws.
                    val ordinal = (argument as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // A reset needs an initial value; when that slot holds the NO_VALUE
                            // sentinel, the reset is refused with UnsupportedOperationException.
                            val initial = tertiary as Float?
                            if ((initial as Any?) === FlowOperators.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            // Sets the shared state back to the initial value held in tertiary.
                            shared.updateState(null, initial)
                        }
                    } else {
                        val upstream = primary as Flow
                        label = 1
                        // Collecting the upstream into shared may suspend for as long as the
                        // upstream emits; the label-1 resume then returns Unit.
                        if (upstream.collect(shared, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                // Starts sharing the upstream flow according to the sharing policy.
                val upstream = primary as Flow
                val shared = secondary as StateFlowImpl
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultSupport.throwOnFailure(result)
                        return unit
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val started = argument as SharingStarted
                    // Policy eagerly starts collecting at once, even with no subscribers.
                    if (started === SharingStarts.eagerly) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For any policy other than eagerly and lazily, the subscription count is
                    // turned into a flow of sharing commands by WhileSubscribedTransform.
                    if (started !== SharingStarts.lazily) {
                        val subscriptionCount = shared.getSubscriptionCount()
                        val transform = WhileSubscribedTransform(started, null)
                        val overflow = BufferOverflow.SUSPEND
                        val emptyContext = EmptyCoroutineContext
                        val commands = TransformLatestFlow(transform, subscriptionCount, emptyContext, -2, overflow)
                        // Commands are filtered by DropWhileFlow with a PredicateBlock, then by
                        // two distinctUntilChanged passes, so a repeated command is not applied
                        // twice in a row.
                        val dropping = PredicateBlock(2, null, 2)
                        val distinct = FlowOperators.distinctUntilChanged(
                            FlowOperators.distinctUntilChanged(DropWhileFlow(commands, dropping, 0))
                        )
                        // The collector is a kind 14 instance with no completion: it holds the
                        // upstream, the shared state and the initial value, and it handles each
                        // command.
                        val initial = tertiary as Float?
                        val collector = MultiStepCoroutine(upstream, shared, initial, null, 14)
                        label = 4
                        // collectLatest hands each command to that collector, and a new command
                        // can replace one still in progress.
                        if (FlowOperators.collectLatest(distinct, collector, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptionCount = shared.getSubscriptionCount()
                    val predicate = SubscriberPredicate(2, null)
                    label = 2
                    if (FlowOperators.first(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Label 3 is set before this collect, so a resume after it suspends returns Unit.
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }

    /**
     * Kind 2 template: only the store is captured, in secondary; create adds the scope in primary.
     */
    constructor(store: AccountStore, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        secondary = store
    }

    /**
     * Kind 0 template: the mutex goes into tertiary and the block into secondary, and the body
     * moves both into argument and primary before locking.
     */
    constructor(mutex: MutexImpl, block: LifecycleBlock?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        tertiary = mutex
        secondary = block
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Generic four-value constructor used by kinds 6, 10, 11 and 15: the first value goes into
     * argument, and the rest shift into primary, secondary and tertiary.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        argument = first
        primary = second
        secondary = third
        tertiary = fourth
    }

    /**
     * Kind 9 template: the holder in secondary supplies the mutex and the classifier, and the
     * action in tertiary runs last.
     */
    constructor(
        holder: TextClassifierHolder,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 9
        secondary = holder
        tertiary = action
    }

    /**
     * Kind 3 template: only the load function is captured; create adds the ProducerScope in
     * secondary.
     */
    constructor(load: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        tertiary = load
    }

    /**
     * Kind 4 template: the initializer, the shared reference and the block fill primary, secondary
     * and tertiary, and create adds the scope in argument.
     */
    constructor(
        initializer: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        primary = initializer
        secondary = reference
        tertiary = block
    }

    /**
     * Kind 7 template: the override state and the infinite transition go to every FrameCallback;
     * the scope arrives in primary through create.
     */
    constructor(
        override: SnapshotState,
        transition: InfiniteTransition,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 7
        secondary = override
        tertiary = transition
    }
}
