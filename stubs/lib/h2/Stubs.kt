// Stands for androidx.compose.ui.platform.PlatformTextInputSession: its view (d) and startInputMethod (a).
@file:Suppress("UNCHECKED_CAST")

package h2

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class w0_2(val real: PlatformTextInputSession) {
    val d: View get() = real.view

    fun a(request: PlatformTextInputMethodRequest, cont: Continuation<*>): Any? =
        (suspend { real.startInputMethod(request) } as suspend () -> Any?)
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}

/** The platform composition locals read by their shrunk names: h LocalDensity, k LocalFontFamilyResolver, n LocalLayoutDirection, s LocalViewConfiguration. */
object w1_2 {
    @JvmField
    val s: androidx.compose.runtime.CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> = androidx.compose.ui.platform.LocalViewConfiguration

    @JvmField
    val h: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val k: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val n: androidx.compose.runtime.CompositionLocal<*> = androidx.compose.ui.platform.LocalLayoutDirection
}

// Also AndroidComposeView (z_2: the view and its snapshot observer), ProvideAndroidCompositionLocals (u0_2.a) and
// SemanticsNodeCopy (r2_2: its children's ids b; b = contains).
class z_2(@JvmField val real: View) {
    @JvmField
    val snapshotObserver: Observer = Observer()

    /** OwnerSnapshotObserver: observeReads (a) on the real SnapshotStateObserver. */
    class Observer(@JvmField val real: androidx.compose.runtime.snapshots.SnapshotStateObserver =
        androidx.compose.runtime.snapshots.SnapshotStateObserver { it() }) {
        fun a(target: Any, onChanged: Any, block: Function0<Unit>) =
            real.observeReads(target, onChanged as (Any) -> Unit, block)
    }
}

object u0_2 {
    /** ProvideAndroidCompositionLocals(owner, content); [content] is lowered (composer, changed). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun a(view: z_2, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        u0.runComposable(composer, changed) {
            val inner: @androidx.compose.runtime.Composable () -> Unit = {
                u0.asFunction<(Any?, Any?) -> Any?>(content).invoke(u0.r_2.of(androidx.compose.runtime.currentComposer), 0)
            }
            androidx.compose.ui.platform.ProvideAndroidCompositionLocals(view.real as androidx.compose.ui.platform.AndroidComposeView, inner)
        }
}

class r2_2(ids: androidx.collection.IntSet) {
    @JvmField
    val b: Ids = Ids(ids)

    class Ids(@JvmField val real: androidx.collection.IntSet) {
        fun b(id: Int): Boolean = real.contains(id)
    }
}

/** ViewConfiguration. */
typealias y2_2 = androidx.compose.ui.platform.ViewConfiguration
