/*
 * Executes a submitted action during the activity's next view draw, then detaches itself from the
 * decor view's draw listeners. execute stores the action and forces a draw. onDraw runs the
 * action. Once the DrawReporter says reporting is done, or the deadline passes with nothing
 * pending, onDraw posts this object so that run removes the listener.
 */
package app.dispatch2

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import group.oier.bpjudge.MainActivity
import java.util.concurrent.Executor

class DrawSyncExecutor(val activity: MainActivity) : ViewTreeObserver.OnDrawListener, Runnable, Executor {

    /**
     * Ten seconds after construction; past it, a draw with no pending action ends the listening.
     */
    val deadlineMillis = SystemClock.uptimeMillis() + 10_000L
    var pendingAction: Runnable? = null
    var drawScheduled = false

    fun scheduleOnDraw(view: View) {
        if (!drawScheduled) {
            drawScheduled = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(r: Runnable) {
        pendingAction = r
        val decor = activity.window.decorView
        if (drawScheduled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            // With no draw listener attached yet, the action stays pending and work is posted to
            // the decor view's next animation frame instead of invalidating.
            decor.postOnAnimation(androidx.lifecycle.c0_2(2, this))
        }
    }

    override fun onDraw() {
        val pendingAction = this.pendingAction
        if (pendingAction != null) {
            pendingAction.run()
            this.pendingAction = null
            val value = activity.drawReporter.value as DrawReporter
            if (synchronized(value.lock) { value.reported }) {
                drawScheduled = false
                // Posted instead of removed here because ViewTreeObserver does not allow removing
                // a draw listener from inside onDraw.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            drawScheduled = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
