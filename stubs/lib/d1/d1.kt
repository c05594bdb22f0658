// Stands for androidx.lifecycle.compose's DisposableEffect result of the lifecycle-state tracker (d_2): removes the observer.
package d1


class d_2(private val owner: Any?, private val observer: Any?, private val tracker: Any?, private val kind: Int) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        (owner as? androidx.lifecycle.u_2)?.real?.lifecycle?.removeObserver(observer as androidx.lifecycle.LifecycleObserver)
    }
}

// Stand-in for androidx.compose.runtime.saveable.SaverScope under its shrunk name (d1.b_2): the real interface.

typealias b_2 = androidx.compose.runtime.saveable.SaverScope
