/*
 * Hosts twelve unrelated suspend bodies in one coroutine class, and caseId, fixed by the
 * constructor, decides which body an instance runs. Constructors put the captured inputs into five
 * untyped slots: value, first, second, third and fourth. create copies those slots into a fresh
 * instance and drops the call's receiver into value, first or second depending on the case, and
 * invoke runs that copy's invokeSuspend with Unit. Each branch of invokeSuspend is a state machine
 * on label: label 0 starts the body, higher labels resume it after a suspension, and the mutable
 * slots also keep locals alive across those suspensions. A resume at a label the branch does not
 * expect throws IllegalStateException, so invoke must come first; case 10 is handled by
 * runRecomposer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.dispatch

import android.util.AtomicFile
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.grades.CapturedLambda
import app.grades.JsonFields
import app.grades.ProblemLoadException
import app.grades.AccountStore
import app.grades.LocalData
import app.grades.Session
import app.grades.SiteGateway
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body that bundles several suspend blocks; [caseId] selects the one that runs.
 */
class SuspendBlock : g7.j_2, m7.e_2<Any?, Any?, Any?> {
    /** Resume point of the state machine. */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body. The five-argument constructors hard-code 0, 1 or 8, and the others take it
     * as an argument. create forwards it, except in its last branch, which always builds 11.
     * Values 0 to 10 have their own branches in create and invokeSuspend; any other value lands in
     * the final branch of both.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds a captured input at construction. Cases 3, 6, 10 and the last case also overwrite it
     * with a local that must outlive a suspension: the Session, the locked transition, the Job or
     * the pending outcome. create places the receiver here for case 10.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds a captured input. create places the receiver here for the last case, and cases 3 and
     * the last case reuse it to hold the store or the results list across suspensions.
     */
    @JvmField
    var second: Any? = null

    /**
     * Unlike first and second, third and the following fourth are vals, so they keep the
     * constructor's values for the whole run and create can copy them unchanged.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    var value: Any? = null

    /**
     * Builds the case 8 body, whose second slot holds the block under the g7.j_2 type; create and
     * invokeSuspend cast it back to m7.f_2 before use.
     */
    constructor(
        pointerScope: a2.d0_2?,
        block: m7.f_2<*, *, *, *>?,
        onEvent: m7.c_2<*, *>?,
        gestureState: p.w0_2?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseId = 8
        first = pointerScope
        second = block as g7.j_2?
        third = onEvent
        fourth = gestureState
    }

    /**
     * Runs case 10 in several steps. It marks the recomposer in second as running under the Job of
     * the scope in first, registers an observer and adds the recomposer's x key to the shared set
     * y. It then calls v on every entry returned by D and awaits the block built from third and
     * fourth. Once that block finishes or fails, and also after a resume, the tail undoes the
     * observer registration and the running mark and calls u0.t0_2.b with the key; only then is
     * any failure rethrown. The checks inside the first lock throw before anything is registered,
     * so they never reach that tail.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        val job: Job
        val registration: b.y_2
        // Holds an exception from the body so the cleanup tail still runs before it is rethrown.
        var failure: Throwable? = null
        if (currentLabel == 0) {
            g9.d1_2.X(result)
            job = v7.w_2.n((first as CoroutineScope).coroutineContext)
            val recomposer = second as u0.w1_2
            // Checked in this order under lock b: a stored close cause d is rethrown as is; a
            // state t whose compareTo against ShuttingDown is zero or below fails; a non-null c
            // means another run owns the recomposer. Only when all three pass is c set to this
            // job.
            synchronized(recomposer.b) {
                val closeCause = recomposer.d
                if (closeCause != null) {
                    throw closeCause
                }
                if ((recomposer.t.value as u0.s1_2).compareTo(u0.s1_2.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.c != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.c = job
                recomposer.A()
            }
            // The observer is added by replacing f1.o_2.h, under lock f1.o_2.c, with what
            // b7.l_2.v0 returns for the old collection and the observer, so replacements made
            // under that same lock do not interleave.
            val observer = h0_2(22, second as u0.w1_2)
            f1.o_2.f(f1.o_2.a)
            synchronized(f1.o_2.c) {
                f1.o_2.h = b7.l_2.v0(f1.o_2.h as Collection<*>, observer)
            }
            // Kept so that registration.d() in the tail can undo this registration on every path
            // that reaches it.
            registration = b.y_2(observer)
            val compositionKey = (second as u0.w1_2).x
            // Adds the key to the shared ordered set with a compare-and-set retry loop
            var sharedSet: y7.q0_2
            var current: Any?
            var updated: a1.b_2
            // The set is a linked map. links sends each key to an a1.a pair of previous and next
            // key, the a1.b_2 holder keeps the first key in d and the last in e, and b1.b_2.a
            // stands in for a missing neighbour. Adding B to a set holding only A turns A's entry
            // from (none, none) into (none, B), adds B as (A, none) and makes B the new last key.
            // A key already present leaves updated identical to current, so the loop exits without
            // writing.
            do {
                sharedSet = u0.w1_2.y
                current = sharedSet.value as x0.e_2?
                updated = current as a1.b_2
                val emptyLink = b1.b_2.a
                val links = updated.f
                if (!links.containsKey(compositionKey)) {
                    if (updated.isEmpty()) {
                        val newLinks = links.b(compositionKey, a1.a(emptyLink, emptyLink))
                        updated = a1.b_2(compositionKey, compositionKey, newLinks)
                    } else {
                        val last = updated.e
                        val lastLink = links.get(last)!! as a1.a
                        val newLinks = links.b(last, a1.a(lastLink.a, compositionKey))
                            .b(compositionKey, a1.a(last, emptyLink))
                        updated = a1.b_2(updated.d, compositionKey, newLinks)
                    }
                }
                if (current === updated) {
                    break
                }
                // Before n is tried, a null current is replaced by z7.b_2.b. The loop repeats,
                // rebuilding from the latest value, until n reports success.
                val nullMarker = z7.b_2.b
                if (current == null) {
                    current = nullMarker
                }
            } while (!sharedSet.n(current, updated))
            // Failures from here on are caught into failure so the tail still cleans up. D is read
            // under lock b, but each v runs after the lock is released.
            try {
                val lockOwner = second as u0.w1_2
                val compositions = synchronized(lockOwner.b) {
                    lockOwner.D()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    (compositions.get(index) as u0.y_2).v()
                }
                val block = e4.c_2(third as u0.v1_2?, fourth as u0.u0_2?, null, 26)
                // first switches from the receiver scope to the Job, and value holds the
                // registration, because the label 1 branch reads both back after the suspension.
                first = job
                value = registration
                label = 1
                if (v7.w_2.g(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            // Resume of case 10. The Job and registration come back from the slots set before
            // suspending, and an error raised by X is kept for rethrow after cleanup.
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            registration = value as b.y_2
            job = first as Job
            try {
                g9.d1_2.X(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // c is cleared only if it still holds this run's job, and A is called under the same lock
        // b used when the run started.
        registration.d()
        val recomposer = second as u0.w1_2
        synchronized(recomposer.b) {
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.A()
        }
        u0.t0_2.b((second as u0.w1_2).x)
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    /**
     * Returns a new instance carrying this one's slots, so each call starts at label 0. The
     * receiver goes into value for cases 2, 4, 5, 7, 8 and 9, into first for case 10 and into
     * second for the last case; cases 0, 1, 3 and 6 ignore it. Case 3 copies only third and
     * fourth, and case 6 only second, third and fourth, because their bodies refill the remaining
     * slots themselves.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> SuspendBlock(
                value as q1_2?,
                first as u0.y0_2?,
                second as w2.x_2?,
                third as m0.q0_2?,
                fourth as w2.k_2?,
                completion
            )
            1 -> SuspendBlock(
                first as y.b_2?,
                second as w2.w_2?,
                value as q1_2?,
                third as z2_2?,
                fourth as w2.p_2?,
                completion
            )
            2 -> {
                val block = SuspendBlock(
                    first as SiteGateway?,
                    second as r5.a2_2?,
                    third as f8.r_2?,
                    fourth as g9.d1_2?,
                    completion,
                    2
                )
                // Case 2 reads this value as its CoroutineScope.
                block.value = receiver
                block
            }
            3 -> SuspendBlock(third as AccountStore?, fourth as Session?, completion, 3)
            4 -> {
                val block = SuspendBlock(
                    first as androidx.lifecycle.w_2?,
                    second as Lifecycle.State?,
                    third as CoroutineContext?,
                    fourth as Flow<Any?>?,
                    completion,
                    4
                )
                block.value = receiver
                block
            }
            5 -> {
                val block = SuspendBlock(
                    first as h2.w0_2?,
                    second as m7.c_2<*, *>?,
                    third as k0.b_2?,
                    fourth as k0.l_2?,
                    completion,
                    5
                )
                block.value = receiver
                block
            }
            6 -> {
                val transition = second as l.x0_2?
                val seekState = fourth as l.r1_2?
                SuspendBlock(transition, third, seekState, completion, 6)
            }
            7 -> {
                val block = SuspendBlock(
                    first as p.d2_2?,
                    second as p.h_2?,
                    third as p.d_2?,
                    fourth as Job?,
                    completion,
                    7
                )
                block.value = receiver
                block
            }
            8 -> {
                val block = SuspendBlock(
                    first as a2.d0_2?,
                    second as g7.j_2? as m7.f_2<*, *, *, *>?,
                    third as m7.c_2<*, *>?,
                    fourth as p.w0_2?,
                    completion
                )
                block.value = receiver
                block
            }
            9 -> {
                val block = SuspendBlock(
                    first as WorkDatabase_Impl?,
                    second as FlowCollector<Any?>?,
                    third as Array<String>?,
                    fourth as n5.o_2?,
                    completion,
                    9
                )
                block.value = receiver
                block
            }
            10 -> {
                val block = SuspendBlock(
                    second as u0.w1_2?,
                    third as u0.v1_2?,
                    fourth as u0.u0_2?,
                    completion,
                    10
                )
                // runRecomposer reads first as the CoroutineScope whose Job marks the run.
                block.first = receiver
                block
            }
            else -> {
                // Every caseId outside 0 to 10 is copied as 11. The receiver becomes second, which
                // the body returns when the list in third is empty.
                val block = SuspendBlock(third as List<*>?, fourth as ArrayList<*>?, completion, 11)
                block.second = receiver
                block
            }
        }
    }

    /**
     * Runs a fresh copy from create with Unit. Case 5 always reports COROUTINE_SUSPENDED because
     * its start either suspends or throws, so no other result could come back.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (caseId) {
            5 -> {
                (create(receiver, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(receiver, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Every branch first calls g9.d1_2.X on the incoming result, then picks its step from label.
     * Most branches set label before starting a suspending call, so that a later resume enters the
     * matching step.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Case 0 collects the flow made from the snapshot state in first, using a q0_2
            // collector over value, second, third and fourth. Once collection ends or fails,
            // including on a resume at label 1, it calls n1_2.m on the field state and then
            // rethrows any failure.
            0 -> {
                val fieldState = value as q1_2?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                var failure: Throwable? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        g9.d1_2.X(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    g9.d1_2.X(result)
                    try {
                        val snapshotState = first as u0.y0_2?
                        val flow = u0.b_2.w(y_2(snapshotState, 1))
                        val collector = q0_2(
                            fieldState,
                            second as w2.x_2?,
                            third as m0.q0_2?,
                            fourth as w2.k_2?,
                            0
                        )
                        label = 1
                        if (flow.b(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                n1_2.m(fieldState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Case 1 maps the text value's b through offsetMapping.r to get an offset, picks a
            // rectangle there and passes it to requester.a. If the length of layout.a_2.a_2.e is
            // 3, offset 2 uses layout.b(2) and offset 3 falls back to layout.b(2). When both the
            // length and the offset are 0, the rectangle spans 0,0 to 1 by the low 32 bits of the
            // packed size from h2_2.b, read as an Int and widened to Float.
            1 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    val requester = first as y.b_2
                    val textValue = second as w2.w_2
                    val delegate = (value as q1_2).a
                    val layout = (third as z2_2).a
                    val offsetMapping = fourth as w2.p_2
                    // label becomes 1 before requester.a runs, so a resume after it suspends takes
                    // the label 1 branch and returns Unit.
                    label = 1
                    val offset = offsetMapping.r(r2.l0_2.e(textValue.b))
                    val rect: n1.c_2
                    if (offset < layout.a_2.a_2.e.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        val size = h2_2.b(delegate.b, delegate.g, delegate.h)
                        rect = n1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.a(rect, this)
                    // The result is COROUTINE_SUSPENDED when requester.a suspended and Unit
                    // otherwise, whatever value it returned.
                    if ((if (requested !== suspended) outcome else requested) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Case 2 sends the request in second through the gateway's client, waits for the
            // response and turns its body into a JsonObject after several checks. Every exit after
            // the response arrives passes it to y1.c_2.q, along with the failure or null.
            2 -> {
                val scope = value as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                    response = result
                } else {
                    g9.d1_2.X(result)
                    val client = (first as SiteGateway).client
                    val request = second as r5.a2_2
                    val call = client.newCall(request)
                    value = scope
                    label = 1
                    // The call is enqueued with a callback built around this continuation, and
                    // continuation.u receives an a2.k0_2 built from the call. q yields either the
                    // response or COROUTINE_SUSPENDED; in the latter case the response later
                    // arrives as result at label 1.
                    val continuation = v7.g_2(1, n8.d_2.r(this))
                    continuation.s()
                    continuation.u(a2.k0_2(4, call))
                    val callback = a2.z_2(6, continuation)
                    call.enqueue(callback)
                    response = continuation.q()
                    if (response === suspended) {
                        return suspended
                    }
                }
                val closeable = response as Closeable
                val session = first as SiteGateway
                val url = third as f8.r_2
                val loginMarker = fourth as g9.d1_2?
                var jsonObject: JsonObject? = null
                try {
                    val httpResponse = closeable as f8.y_2
                    val location = httpResponse.header("Location")
                    // A missing Location header still updates the gateway, with an empty string.
                    SiteGateway.updateLocation(session, location ?: "")
                    val source = httpResponse.body?.source()
                        ?: throw ProblemLoadException("\u670d\u52a1\u5668\u6ca1\u6709\u8fd4\u56de\u5185\u5bb9\u3002")
                    // Okio's request asks to buffer 2,097,153 bytes, one past the 2 MiB limit. A
                    // body of exactly 2,097,152 bytes fits, while any longer body leaves more than
                    // the limit in the buffer and is rejected before decoding.
                    source.request(2097153L)
                    if (source.buffer.size > 2097152L) {
                        throw ProblemLoadException("\u6570\u636e\u8fc7\u5927\uff0c\u8bf7\u7f29\u5c0f\u67e5\u770b\u8303\u56f4\u3002")
                    }
                    var parsed: Any?
                    try {
                        // Only a JSON object is kept; any other element type gives null.
                        val element: JsonElement = session.json.parseToJsonElement(source.readUtf8())
                        parsed = if (element is JsonObject) element else null
                    } catch (e: Throwable) {
                        // A parse exception goes through g9.d1_2.r, and the next line maps the
                        // result to null when it is a Result.Failure.
                        parsed = g9.d1_2.r(e)
                    }
                    // checkResponse then gets the "error" field when there is an object. Its flag
                    // is true only for a request to the /login path while the fourth slot is
                    // non-null.
                    jsonObject = (if (parsed is Result.Failure) null else parsed) as JsonObject?
                    SiteGateway.checkResponse(
                        session,
                        httpResponse,
                        if (jsonObject != null) JsonFields.optString(jsonObject, "error") else null,
                        url.encodedPath == "/login" && loginMarker != null
                    )
                    // Both checks run after checkResponse, so an object carrying any "error" key
                    // is rejected here even when checkResponse returned normally.
                    if (jsonObject == null) {
                        throw ProblemLoadException("\u672c\u7ad9\u63a5\u53e3\u8fd4\u56de\u683c\u5f0f\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
                    }
                    if (jsonObject["error"] != null) {
                        throw ProblemLoadException("\u672c\u7ad9\u672a\u63a5\u53d7\u6b64\u64cd\u4f5c\u3002")
                    }
                    // On success, the gateway location is replaced again by the body's required
                    // "url" string.
                    SiteGateway.updateLocation(session, JsonFields.requireString(jsonObject, "url"))
                } catch (e: Throwable) {
                    // The response is handed over with the exception before that exception is
                    // rethrown, and with null on the success path below.
                    y1.c_2.q(closeable, e)
                    throw e
                }
                y1.c_2.q(closeable, null)
                return jsonObject
            }
            // Case 3 saves the account snapshot from the Session in fourth. Label 0 first runs
            // MultiStepCoroutine with the store on c8.d_2.f through v7.w_2.A. Label 1 then waits
            // on a d8.c_2 built on store.lock, whose f(null) runs in the finally below once the
            // write is done or has failed.
            3 -> {
                var store = third as AccountStore
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val mutex: d8.c_2
                val update: Session
                // Labels 0 and 1 share the else branch, and label 1 skips its first step. Label 2
                // restores the mutex, session and store that were saved in value, first and second
                // before waiting.
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    store = second as AccountStore
                    update = first as Session
                    mutex = value as d8.c_2
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    if (currentLabel == 0) {
                        label = 1
                        if (v7.w_2.A(c8.d_2.f, androidx.lifecycle.MultiStepCoroutine(store, null), this) === suspended) {
                            return suspended
                        }
                    }
                    mutex = d8.c_2(store.lock)
                    update = fourth as Session
                    value = mutex
                    first = update
                    second = store
                    label = 2
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // The name is cut to its first 200 characters, so a 250-character name is
                    // stored as 200. If the resulting snapshot equals the current account value,
                    // nothing is written.
                    val snapshot = LocalData(update.uid, update.name.take(200))
                    val state = store.account
                    val file: AtomicFile = store.file
                    if (snapshot != state.value) {
                        // AtomicFile writes to a separate file until finishWrite. The JSON text is
                        // encoded with s7.a.a, encrypted with the store's cipher and written.
                        // account is updated only after finishWrite, so the published value
                        // matches what was committed. On IOException, failWrite discards the
                        // partial write and the exception propagates, leaving account unchanged.
                        val stream: FileOutputStream = file.startWrite()
                        try {
                            val cipher = store.cipher
                            val json = store.json
                            val text = json.encodeToString(LocalData.serializer(), snapshot)
                            val bytes = text.toByteArray(s7.a.a)
                            stream.write(cipher.encrypt(bytes))
                            file.finishWrite(stream)
                            val published = store.account
                            published.value = snapshot
                        } catch (e: IOException) {
                            store.file.failWrite(stream)
                            throw e
                        }
                    }
                } finally {
                    mutex.f(null)
                }
                return Unit
            }
            // Case 4 builds an e4.c_2 block from the context in third, the flow in fourth and the
            // receiver. It then hands that block, the lifecycle in first and the target state in
            // second to MultiStepCoroutine, awaited through v7.w_2.g. A target of INITIALIZED
            // throws IllegalArgumentException, a lifecycle whose f is already DESTROYED returns
            // Unit without starting anything, and a null target fails at the !! check.
            4 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    val receiverScope = value as u0.n1_2?
                    val lifecycle = first as androidx.lifecycle.w_2
                    val targetState = second as Lifecycle.State?
                    val block = e4.c_2(third as CoroutineContext?, fourth as Flow<Any?>?, receiverScope, null, 0)
                    label = 1
                    if (targetState == Lifecycle.State.INITIALIZED) {
                        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                    }
                    var repeated: Any? = outcome
                    if (lifecycle.f as Lifecycle.State? != Lifecycle.State.DESTROYED) {
                        repeated = v7.w_2.g(androidx.lifecycle.MultiStepCoroutine(lifecycle, targetState!!, block, null), this)
                        // Any non-suspended result is replaced by Unit, so the branch returns
                        // either Unit or COROUTINE_SUSPENDED.
                        if (repeated !== suspended) {
                            repeated = outcome
                        }
                    }
                    if (repeated === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Case 5 never completes normally. At label 0 it builds a k0.p_2 request for the View
            // in first.d, launches g0_2 in the receiver scope when j0.c_2.a is true, hands the
            // request to the callback in second and stores it in session.c. It then calls
            // inputSession.a and returns COROUTINE_SUSPENDED, whatever that call returns. A resume
            // at label 1 always ends in an exception, and both paths clear session.c before
            // throwing, so this body leaves c set only while it is suspended.
            5 -> {
                val session = third as k0.b_2
                val inputSession = first as h2.w0_2
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                val failure: Throwable = if (currentLabel == 0) {
                    g9.d1_2.X(result)
                    val scope = value as CoroutineScope?
                    val hostView: View = inputSession.d
                    val viewHandle = k0.k_2(hostView)
                    val request = k0.p_2(inputSession.d, k0.a(fourth as k0.l_2?), viewHandle)
                    if (j0.c_2.a) {
                        v7.w_2.t(scope, null, null, androidx.lifecycle.g0_2(session, viewHandle, null, 11), 3)
                    }
                    val onRequest = second as m7.c_2<Any?, *>?
                    onRequest?.invoke(request)
                    session.c = request
                    try {
                        label = 1
                        inputSession.a(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        g9.d1_2.X(result)
                        // A normal resume is also turned into an exception here, caught like any
                        // error from X and rethrown after session.c is cleared.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                }
                session.c = null
                throw failure
            }
            // Case 6 drives the transition in second toward the target in third, using the seek
            // state in fourth. Label 0 retargets the transition when needed and briefly takes the
            // mutex j to read d. Unless d already equals the target, the body waits for the
            // running animation; it then animates the remaining fraction, moves to the target
            // state and resets r to 0. first and value hold the transition and mutex only across
            // the lock wait.
            6 -> {
                val targetVector = l.x0_2.s
                val unit = Unit
                val seekState = fourth as l.r1_2
                var velocity = l.x0_2.r
                val target = third
                val transition = second as l.x0_2
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                // Step to continue from: 3 waits for the running animation, 4 animates the
                // remaining fraction, 5 moves to the target state
                val resumeStep: Int
                when (currentLabel) {
                    0, 1 -> {
                        val mutex: d8.c_2
                        val locked: l.x0_2
                        if (currentLabel == 1) {
                            locked = first as l.x0_2
                            mutex = value as d8.c_2
                            g9.d1_2.X(result)
                        } else {
                            g9.d1_2.X(result)
                            val current = transition.b.value
                            // Retargeting happens only when the target differs from b.value: the
                            // old value goes to f and the seek state restarts at 0.
                            if (target != current) {
                                l.x0_2.i(transition)
                                transition.r(0.0f)
                                seekState.p(target)
                                seekState.n(0L)
                                transition.f(current)
                                transition.b.value = target
                            }
                            mutex = transition.j
                            value = mutex
                            first = transition
                            label = 1
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            locked = transition
                        }
                        // d is read while holding j, and the lock is released in finally even if
                        // that read throws.
                        val lockedState = try {
                            locked.d
                        } finally {
                            mutex.f(null)
                        }
                        // When d already equals the target, the wait at step 3 is skipped and the
                        // body goes straight to the fraction step.
                        if (target == lockedState) {
                            resumeStep = 4
                        } else {
                            // The slots are cleared because later labels do not read them.
                            value = null
                            first = null
                            label = 2
                            var waited: Any?
                            if (transition.l_3 == Long.MIN_VALUE) {
                                val frameBlock = transition.o
                                waited = u0.b_2.p(context).e(frameBlock, this)
                                if (waited !== suspended) {
                                    waited = unit
                                }
                            } else {
                                waited = transition.m(this)
                                if (waited !== suspended) {
                                    waited = unit
                                }
                            }
                            if (waited === suspended) {
                                return suspended
                            }
                            resumeStep = 3
                        }
                    }
                    2 -> {
                        g9.d1_2.X(result)
                        resumeStep = 3
                    }
                    3 -> {
                        g9.d1_2.X(result)
                        resumeStep = 4
                    }
                    4 -> {
                        g9.d1_2.X(result)
                        resumeStep = 5
                    }
                    5 -> {
                        g9.d1_2.X(result)
                        transition.r(0.0f)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The steps fall through in order: a body starting at 3 also runs step 4 and the
                // final move, one starting at 4 skips the wait, and label 5 was handled above.
                if (resumeStep <= 3) {
                    label = 3
                    if (l.x0_2.l(transition, this) === suspended) {
                        return suspended
                    }
                }
                if (resumeStep <= 4) {
                    val currentState = transition.c
                    val fraction = transition.h
                    // Nothing is animated when the current state c already equals the target; the
                    // body then returns without calling f or resetting r.
                    if (currentState.value == target) {
                        return unit
                    }
                    // A new animation record is set up only when the fraction is below 1 and
                    // either no record exists or the current one has a spec in b. Otherwise the
                    // existing record is left as is.
                    if (fraction.g() < 1.0f) {
                        var animation = transition.n
                        if (animation == null || animation.b != null) {
                            // With a spec, the starting velocity comes from spec.f at the old play
                            // time, start and initial velocity. Without a spec but with a nonzero
                            // play time, it is 1 divided by the duration over 1E9, using
                            // transition.f when g is Long.MIN_VALUE: a duration of 500,000,000
                            // gives 0.5 and a velocity of 2.0. A duration of 0 or less keeps the
                            // default r.
                            val spec: l.z1_2? = if (animation != null) animation.b else null
                            if (spec != null) {
                                val playTime = animation!!.a
                                val start = animation.e
                                var initialVelocity = animation.f
                                if (initialVelocity == null) {
                                    initialVelocity = velocity
                                }
                                velocity = spec.f(playTime, start, targetVector, initialVelocity) as l.l_2
                            } else if (animation != null && animation.a != 0L) {
                                val duration = animation.g
                                val seconds = (if (duration == Long.MIN_VALUE) transition.f else duration) / 1E09f
                                if (!(seconds <= 0.0f)) {
                                    velocity = l.l_2(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = l.q0_2()
                            }
                            val start = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.g()
                            start.e(fraction.g(), 0)
                            val totalDuration = transition.f
                            animation.g = totalDuration
                            animation.a = 0L
                            animation.f = velocity
                            // The remaining play time h is o7.a.A applied to (1 − fraction) ×
                            // total. With fraction 0.25 and total 400,000,000, that product is
                            // 300,000,000.0.
                            animation.h = o7.a.A((1.0 - fraction.g()) * totalDuration)
                            transition.n = animation
                        }
                    }
                    value = null
                    first = null
                    label = 4
                    if (l.x0_2.j(transition, this) === suspended) {
                        return suspended
                    }
                }
                // After the fraction step, f receives the target before k runs. r is reset to 0
                // once k finishes, either here or at label 5.
                transition.f(target)
                label = 5
                if (l.x0_2.k(transition, this) === suspended) {
                    return suspended
                }
                transition.r(0.0f)
                return unit
            }
            // Case 7 sets the drag state's e from p.h_2.I0 for the node and direction. It then
            // awaits dragState.a with two arguments: a p_2 handler built from the node, state, Job
            // and receiver scope, and a CapturedLambda for the node, state and direction.
            7 -> {
                val direction = third as p.d_2?
                val node = second as p.h_2?
                val dragState = first as p.d2_2
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    val scope = value as p.o1_2?
                    dragState.e = p.h_2.I0(node, direction)
                    val job = fourth as Job?
                    val onDrag = p_2(node, dragState, job, scope)
                    val onEnd = CapturedLambda(node, dragState, direction, 5)
                    label = 1
                    if (dragState.a(onDrag, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 8 builds a p.w1_2 handler from the receiver scope and the block, event callback
            // and gesture state in the slots, then awaits n8.d_2.g with the pointer scope in
            // first.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    val scope = value as CoroutineScope?
                    val pointerScope = first as a2.d0_2?
                    val handler = p.w1_2(
                        scope,
                        second as g7.j_2? as m7.f_2<*, *, *, *>?,
                        third as m7.c_2<Any?, *>?,
                        fourth as p.w0_2?,
                        null
                    )
                    label = 1
                    if (n8.d_2.g(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 9 launches a j0_2 worker on the database's query dispatcher with the n5.c_2
            // observer over the tables in third, the signals object, the n5.o_2 in fourth and
            // results. It then awaits y7.h0_2.i with the collector in second and results. A scope
            // whose context holds a p4.q.d element is rejected with ClassCastException before
            // anything is launched.
            9 -> {
                val database: WorkDatabase = first as WorkDatabase_Impl
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g9.d1_2.X(result)
                } else {
                    g9.d1_2.X(result)
                    val scope = value as CoroutineScope
                    val signals = n8.d_2.a(-1, 6, null)
                    val observer = n5.c_2(third as Array<String>?, signals)
                    signals.k(outcome)
                    if (scope.coroutineContext[p4.q.d] != null) {
                        throw ClassCastException()
                    }
                    // The dispatcher is cached in backingFieldMap under "QueryDispatcher". The
                    // first run builds it from queryExecutor with v7.w_2.k and stores it, and
                    // later runs reuse the stored one.
                    val backingMap = database.backingFieldMap
                    var dispatcher = backingMap.get("QueryDispatcher")
                    if (dispatcher == null) {
                        val executor = database.queryExecutor
                        dispatcher = v7.w_2.k(executor)
                        backingMap.put("QueryDispatcher", dispatcher)
                    }
                    val queryDispatcher = dispatcher as CoroutineDispatcher
                    val results = n8.d_2.a(0, 7, null)
                    v7.w_2.t(
                        scope,
                        queryDispatcher,
                        null,
                        androidx.lifecycle.j0_2(database, observer, signals, fourth as n5.o_2?, results, null, 5),
                        2
                    )
                    val collector = second as FlowCollector<Any?>?
                    label = 1
                    val emitted = y7.h0_2.i(collector, results, true, this)
                    // As in case 1, the branch returns COROUTINE_SUSPENDED if y7.h0_2.i suspended
                    // and Unit otherwise.
                    if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> return runRecomposer(result)
            else -> {
                // The last case walks the list in third, with the receiver in second as the value
                // returned when the walk ends and fourth as the results list. An empty list
                // returns the receiver at once, and a non-null element throws ClassCastException.
                // A null element stores the iterator, results and outcome in value, second and
                // first, sets label 1 and throws NullPointerException. A resume at label 1 with
                // false continues with the saved outcome; with true it adds x3.e_2(1, null) to
                // results and moves to label 2 the same way. A resume at label 2 takes result as
                // the new outcome and continues the walk.
                val currentLabel = label
                val outcome: Any?
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = value as Iterator<*>
                        results = second as MutableList<Any?>
                        g9.d1_2.X(result)
                        outcome = result
                    } else {
                        outcome = first
                        iterator = value as Iterator<*>
                        results = second as MutableList<Any?>
                        g9.d1_2.X(result)
                        if (result as Boolean) {
                            results.add(x3.e_2(1, null))
                            second = results
                            value = iterator
                            first = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    g9.d1_2.X(result)
                    outcome = second
                    val items = third as List<*>
                    results = fourth as ArrayList<Any?>
                    iterator = items.iterator()
                }
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                second = results
                value = iterator
                first = outcome
                label = 1
                throw NullPointerException()
            }
        }
    }

    /**
     * Builds the case 0 body: the field state goes in value and the snapshot state in first,
     * followed by the text value, manager and options.
     */
    constructor(
        fieldState: q1_2?,
        snapshotState: u0.y0_2?,
        textValue: w2.x_2?,
        manager: m0.q0_2?,
        options: w2.k_2?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseId = 0
        value = fieldState
        first = snapshotState
        second = textValue
        third = manager
        fourth = options
    }

    /**
     * Used for case 3 and the last case, which receive only third and fourth; the other slots
     * start null.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for cases 6 and 10. first and value start null; first is filled by the body in case 6
     * and by create in case 10.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for cases 2, 4, 5, 7 and 9, where create then puts the receiver in value.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the case 1 body. The field state goes into value rather than first, matching the
     * slots that create reads for case 1.
     */
    constructor(
        requester: y.b_2?,
        textValue: w2.w_2?,
        fieldState: q1_2?,
        layout: z2_2?,
        offsetMapping: w2.p_2?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseId = 1
        first = requester
        second = textValue
        value = fieldState
        third = layout
        fourth = offsetMapping
    }
}
