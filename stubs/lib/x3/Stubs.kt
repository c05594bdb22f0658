// Stands for androidx.datastore internals: the clean-up lambda of a data migration (e_2), DataStoreImpl (x_2) with its
// read state Data (x_2.Data) and coordinator version (x_2.Coordinator), CorruptionException (b_2).
package x3

class e_2(val kind: Int, val completion: Any?)

/** DataStoreImpl: the current data (i reads it), the coordinator's version (g().a()), j writes data and returns the new version. */
class x_2 {
    @JvmField var data: Any? = null
    @JvmField var version: Int = 0

    fun i(): Any? = data

    fun g(): Coordinator = Coordinator(this)

    fun j(newData: Any?, updateCache: Boolean): Int {
        data = newData
        return ++version
    }

    class Coordinator(private val store: x_2) {
        fun a(): Int = store.version
    }

    /** Data: the value (b) and the hash it had when read (c). */
    class Data(@JvmField val b: Any?) {
        @JvmField val c: Int = b?.hashCode() ?: 0
    }

    companion object {
        /** readState(requireLock): the current data as read. */
        @JvmStatic
        fun f(store: x_2, requireLock: Boolean): Data = Data(store.data)
    }
}

/** CorruptionException. */
class b_2(message: String) : java.io.IOException(message)

/** The start action of Flow.onStart (x3.l_2): runs on the downstream collector before the upstream is collected. */
fun interface l_2 {
    suspend fun invoke(collector: Any?): Any?
}
