// Stands for androidx.compose.runtime.snapshots.ObserverHandle of a registered apply observer (d = dispose).
package b

class y_2(val observer: Any?) {
    fun d() {
        synchronized(f1.o_2.c) {
            f1.o_2.h = (f1.o_2.h as List<*>) - observer
        }
    }
}
