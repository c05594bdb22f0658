// Stands for androidx.compose.runtime.snapshots.ObserverHandle of a registered apply observer (d = dispose).
package b

class y_2(val observer: Any?) {
    fun d() {
        synchronized(f1.o_2.c) {
            f1.o_2.h = (f1.o_2.h as List<*>) - observer
        }
    }
}

/**
 * TextClassificationContext's outlined helpers (p_2): D() checks the platform has them (API 28), f(package, widget type)
 * is the real TextClassificationContext.Builder.
 */
object p_2 {
    @JvmStatic
    fun D() {
        check(android.os.Build.VERSION.SDK_INT >= 28)
    }

    @JvmStatic
    fun f(packageName: String, widgetType: String): android.view.textclassifier.TextClassificationContext.Builder =
        android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType)
}
