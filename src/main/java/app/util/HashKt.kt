/*
 * Standalone helpers that share no state and can be called in any order: SVG unit and spread name
 * parsers, work-state and network-type name lookups, hash-combining arithmetic, StringBuilder
 * shortcuts, zero-flag checks that throw, and a closer that releases several resource kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import d2.Assert
import g2.Listener
import n5.WorkRequest
import o1.LongFormatter
import org.xml.sax.Attributes
import r2.Key
import r5.AttrName
import u0.r_2 as Composer
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.e0_2
import kotlinx.serialization.json.JsonElement

/**
 * Matching is exact and case-sensitive, so "cm" gives 5 while "CM" or "%" throws
 * IllegalArgumentException; null throws NullPointerException before any matching.
 */
public fun parseUnit(str: String?): Int {
    if (str == null) {
        throw NullPointerException("Name is null")
    }
    return when (str) {
        "px" -> 1
        "em" -> 2
        "ex" -> 3
        "in" -> 4
        "cm" -> 5
        "mm" -> 6
        "pt" -> 7
        "pc" -> 8
        "percent" -> 9
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".plus(str))
    }
}

/**
 * Same pattern as parseUnit: "pad" gives 1, "reflect" 2, "repeat" 3, and any other text throws.
 */
public fun parseSpread(str: String?): Int {
    if (str == null) {
        throw NullPointerException("Name is null")
    }
    return when (str) {
        "pad" -> 1
        "reflect" -> 2
        "repeat" -> 3
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".plus(str))
    }
}

/**
 * True only for the codes that workStateName names SUCCEEDED, FAILED and CANCELLED; 1, 2 and 5
 * give false.
 */
fun isFinishedWorkState(code: Int): Boolean =
    code == 3 ||
        code == 4 ||
        code == 6

/**
 * Each combineHash helper computes (hash + seed) * multiplier with Int overflow wrapping; for the
 * Int 5 with seed 31 and multiplier 17 the result is (5 + 31) * 17 = 612.
 */
fun Float.combineHashFloat(seed: Int, multiplier: Int): Int =
    (hashCode().plus(seed)).times(multiplier)

fun Int.combineHashInt(seed: Int, multiplier: Int): Int = hashCode().plus(seed).times(multiplier)

/**
 * The Long hash xors its high and low 32 bits before the seed is added, so 1L shl 32 hashes to 1.
 */
fun combineHashLong(seed: Int, multiplier: Int, value: Long): Int = value.hashCode().plus(seed).times(multiplier)

fun combineHashString(seed: Int, multiplier: Int, value: String): Int = value.hashCode().plus(seed).times(multiplier)

fun combineHashObject(seed: Int, multiplier: Int, value: Key): Int = value.hashCode().plus(seed).times(multiplier)

/**
 * true hashes to 1231 and false to 1237 before seed and multiplier are applied.
 */
fun combineHashBoolean(seed: Int, multiplier: Int, value: Boolean): Int = value.hashCode().plus(seed).times(multiplier)

/**
 * index must be valid for this Attributes; the result is the ordinal of whatever AttrName.a
 * returns for the local name.
 */
fun Attributes.attributeOrdinal(index: Int): Int = AttrName.a(getLocalName(index)).ordinal

/**
 * name is only passed to Assert.c; the returned builder never receives it.
 */
fun createNamedBuilder(name: String): a7.g_2 {
    Assert.c(name)
    return a7.g_2()
}

/**
 * For (3, 4, "size ", "x") the result is "size 3x4".
 */
fun concatFields(first: Int, second: Int, prefix: String, separator: String): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

/**
 * These mutate the caller's builder and return its whole content, not just the appended part.
 */
fun appendFloatChar(receiver: StringBuilder, value: Float, suffix: Char): String =
    receiver.append(value).append(suffix).toString()

fun appendIntChar(receiver: StringBuilder, value: Int, suffix: Char): String =
    receiver.append(value).append(suffix).toString()

fun appendTwoStrings(receiver: StringBuilder, value: String, suffix: String): String =
    receiver.append(value).append(suffix).toString()

/**
 * Returns the builder itself, unlike the helpers above, so callers can keep appending.
 */
fun createStringBuilderWithNumber(
    prefix: String,
    number: Int,
    suffix: String,
): StringBuilder = StringBuilder(prefix).append(number).append(suffix)

fun buildFiveStrings(
    part1: String,
    part2: String,
    part3: String,
    part4: String,
    part5: String,
): StringBuilder = StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)

/**
 * Any nonzero flag passes; on 0 the exception is given to r_2.k with r_2's class name before it is
 * thrown.
 */
fun checkNotNull(flag: Int) {
    if (flag == 0) {
        val e = NullPointerException()
        kotlin.jvm.internal.r_2.k(e, kotlin.jvm.internal.r_2::class.java.name)
        throw e
    }
}

/**
 * The message goes through r_2.h before it becomes the exception text.
 */
fun checkNotNullWithMessage(flag: Int, message: String) {
    if (flag == 0) {
        val e = NullPointerException(kotlin.jvm.internal.r_2.h(message))
        kotlin.jvm.internal.r_2.k(e, kotlin.jvm.internal.r_2::class.java.name)
        throw e
    }
}

fun updateCompositeKeyHash(
    hash: Int,
    composer: Composer,
    value: Int,
    setter: Listener,
) {
    // j0 receives the hash before b receives the value and setter; the two calls stay in this
    // order.
    composer.j0(hash)
    composer.b(value, setter)
}

fun Long.appendLong(receiver: StringBuilder, suffix: String) {
    // Returns nothing; the caller reads the builder afterwards.
    receiver.append(LongFormatter.i(this))
    receiver.append(suffix)
}

/**
 * Kinds are tested in order, so anything that is AutoCloseable is closed through close() even if
 * it is also an ExecutorService; an unmatched type throws IllegalArgumentException.
 */
fun Any.closeResource() {
    if (this is AutoCloseable) {
        close()
    } else {
        if (this is ExecutorService) {
            val service = this
            // The common ForkJoinPool is shared across the process, so it is left running.
            if (service != ForkJoinPool.commonPool()) {
                if (!service.isTerminated) {
                    service.shutdown()
                    // Keeps waiting until terminated; the first interrupt forces shutdownNow and is restored afterwards
                    var interrupted = false
                    var terminated = false
                    // Waits in one-day slices until awaitTermination reports true; an interrupt
                    // never ends the loop.
                    while (!terminated) {
                        try {
                            terminated =
                                service.awaitTermination(
                                    java.lang.Long.valueOf(1L).toLong(),
                                    TimeUnit.DAYS,
                                )
                        } catch (_: InterruptedException) {
                            // Later interrupts are ignored and the loop keeps waiting.
                            if (!interrupted) {
                                service.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else {
            if (this is TypedArray) {
                recycle()
            } else {
                if (this is MediaMetadataRetriever) {
                    release()
                } else {
                    if (this is MediaDrm) {
                        release()
                    } else {
                        throw IllegalArgumentException()
                    }
                }
            }
        }
    }
}

fun appendTypeNames(prefix: Class<*>, receiver: StringBuilder, separator: String, value: JsonElement, suffix: String) {
    // The receiver gets the result of e0_2.a(...).d() for prefix, then separator, then the same
    // for value's runtime class, then suffix.
    receiver.append(e0_2.a(prefix).d())
    receiver.append(separator)
    receiver.append(e0_2.a(value.javaClass).d())
    receiver.append(suffix)
}

fun appendAll(receiver: StringBuilder, first: String, second: String, third: String, fourth: String) {
    receiver.append(first)
    receiver.append(second)
    receiver.append(third)
    receiver.append(fourth)
}

fun WorkRequest.rescheduleWork(duration: Long) {
    // e().l() runs on this request before y(duration).
    e().l()
    y(duration)
}

fun networkTypeName(code: Int): String =
    when (code) {
        1 -> "NOT_REQUIRED"
        2 -> "CONNECTED"
        3 -> "UNMETERED"
        4 -> "NOT_ROAMING"
        5 -> "METERED"
        6 -> "TEMPORARILY_UNMETERED"
        else -> "null"
    }

/**
 * Codes 1 to 6 map in order; any other code yields the text "null" as in networkTypeName.
 */
fun workStateName(state: Int): String =
    when (state) {
        1 -> "ENQUEUED"
        2 -> "RUNNING"
        3 -> "SUCCEEDED"
        4 -> "FAILED"
        5 -> "BLOCKED"
        6 -> "CANCELLED"
        else -> "null"
    }
