// Stand-ins for WorkManager's ForegroundInfo (e5.k_2) and Logger (e5.s_2), and for a merged icon cache of
// material-icons (e5.x_2.f, Filled.Visibility); foundation's rememberScrollState (x_2.H) and verticalScroll (x_2.J);
// VelocityTracker.addPointerInputChange (x_2.k).
package e5

import android.app.Notification
import android.util.Log
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.input.pointer.util.addPointerInputChange


/** ForegroundInfo: notification id (a), foreground service type (b), notification (c). */
class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Notification)

/** Logger. */
class s_2 {
    /** debug(tag, message). */
    fun f(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = s_2()

        /** Logger.get(). */
        @JvmStatic
        fun e(): s_2 = instance

        /** Logger.tagWithPrefix: "WM-" and the tag, cut to 23 characters. */
        @JvmStatic
        fun g(tag: String): String = ("WM-" + tag).take(23)
    }
}

object x_2 {
    /** addPointerInputChange(tracker, change, offset): the change's position at its uptime. */
    @JvmStatic
    fun k(tracker: b2.e_2, change: app.holder.x_2, offset: Long) {
        tracker.real.addPosition(change.b, androidx.compose.ui.geometry.Offset(change.c) + androidx.compose.ui.geometry.Offset(offset))
    }

    /** addPointerInputChange(tracker, change, offset) for a real PointerInputChange, the node's offset added. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun k(tracker: b2.e_2, change: androidx.compose.ui.input.pointer.PointerInputChange, offset: Long) {
        tracker.real.addPointerInputChange(change, androidx.compose.ui.geometry.Offset(offset))
    }

    @JvmField
    var f: u1.g_2? = null

    /** A lifecycle owner held at most at [maxState], as navigation3 makes one for an entry. */
    @JvmStatic
    fun G(maxState: androidx.lifecycle.Lifecycle.State, composer: androidx.compose.runtime.Composer): androidx.lifecycle.LifecycleOwner =
        object : androidx.lifecycle.LifecycleOwner {
            override val lifecycle: androidx.lifecycle.LifecycleRegistry =
                androidx.lifecycle.LifecycleRegistry.createUnsafe(this).apply { currentState = maxState }
        }

    /** rememberScrollState(0), run in [composer]. */
    @JvmStatic
    fun H(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        u0.asFunction<(androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.ScrollState>(rememberScroll)(composer, 0)

    private val rememberScroll: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.ScrollState =
        { androidx.compose.foundation.rememberScrollState() }

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)
}


/** WorkManager's Configuration. */
class i_2(@JvmField val real: androidx.work.Configuration)

/** A Box with [content] (x_2.d): Box(modifier) { content() }. */
fun x_2.d(modifier: androidx.compose.ui.Modifier, content: c1.e_2, composer: androidx.compose.runtime.Composer, changed: Int) =
    u0.runComposable(composer, changed) {
        androidx.compose.foundation.layout.Box(modifier) { u0.asFunction<(androidx.compose.runtime.Composer, Int) -> Any?>(content)(androidx.compose.runtime.currentComposer, 0) }
    }
