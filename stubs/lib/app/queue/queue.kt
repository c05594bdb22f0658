// Stand-in for kotlinx.coroutines' ThreadState under an invented name (LoadState): the thread-context elements being
// updated (elements) and their saved values (values).
package app.queue

import kotlin.coroutines.CoroutineContext

class LoadState(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val elements: Array<CoroutineContext.Element?> = arrayOfNulls(size)
}

/**
 * Stand-in for ext-latex's background load under an invented name (LoadTask): kind 2 renders the drawable's formula
 * with jlatexmath at its last known text size and sets it as the result on the main thread, posted with the drawable as
 * token (so the loader's cancel drops it).
 */
class LoadTask(private val loader: Any?, private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        val drawable = target as r6.b_2
        val latex = ru.noties.jlatexmath.JLatexMathDrawable.builder(drawable.destination)
            .textSize(if (drawable.i > 0f) drawable.i else 40f)
            .build()
        (loader as app.text.AsyncImageLoader).mainHandler.postAtTime(
            { drawable.setResult(k9.b_2(latex)) },
            drawable,
            android.os.SystemClock.uptimeMillis(),
        )
    }
}
