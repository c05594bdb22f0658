package app.dispatch

import android.os.Build
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Utility functions for running work on a separate executor.
 */
object ExecutorUtils {
    /**
     * Hands a [MeasureRunnable] to the executor from [LocalExecutor] when one is provided
     * and the text length allows it; otherwise nothing is started.
     */
    @JvmStatic
    fun launchOnExecutor(
        text: r2.g_2,
        style: r2.m0_2,
        fontFamilyResolver: v2.d_2,
        placeholders: List<*>,
        composer: u0.r_2,
        changed: Int,
    ) {
        val executor = composer.j(LocalExecutor) as Executor?
        if (executor != null && canRunParallel(text.e.length)) {
            composer.Z(-518708178)
            val layoutDirection = composer.j(h2.w1_2.n) as d3.m_2
            val density = composer.j(h2.w1_2.h) as d3.c_2
            val styleBits = (changed and 0x70) xor 0x30
            try {
                // The remembered task is recreated whenever one of its inputs changed.
                val invalid = (styleBits > 32 && composer.f(style) || (changed and 0x30) == 32) or
                    composer.d(layoutDirection.ordinal) or
                    composer.h(placeholders) or
                    (((changed and 0xe) xor 6) > 4 && composer.f(text) || (changed and 6) == 4) or
                    composer.f(density) or
                    composer.h(fontFamilyResolver)
                var task = composer.L()
                if (invalid || task === u0.n_2.a) {
                    val created = MeasureRunnable(style, layoutDirection, text.e, density, fontFamilyResolver)
                    composer.j0(created)
                    task = created
                }
                executor.execute(task as Runnable)
            } catch (e: RejectedExecutionException) {
                // A refused task is skipped.
            }
            composer.q(false)
        } else {
            composer.Z(-517807721)
            composer.q(false)
        }
    }

    @JvmStatic
    fun canRunParallel(length: Int) : Boolean {
        if (length < 8 || length >= 1000 || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        }

        if (cachedMultiCore == null) {
            cachedMultiCore = Runtime.getRuntime().availableProcessors() >= 4
        }

        return cachedMultiCore!!
    }

    @JvmField
    var cachedMultiCore: Boolean? = null

    @JvmField
    val LocalExecutor = u0.q2_2(DefaultValueLambda(0))
}
