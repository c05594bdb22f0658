// Stand-ins for javax.inject.Provider (c6.Provider) and dagger.internal.DoubleCheck.provider (c6.a.a).
package c6

interface Provider : javax.inject.Provider<Any?>

/** DoubleCheck: a provider that creates its value once. */
class a internal constructor(private val delegate: Provider) : Provider {
    @Volatile private var instance: Any? = UNSET

    override fun get(): Any? {
        if (instance === UNSET) synchronized(this) { if (instance === UNSET) instance = delegate.get() }
        return instance
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun a(delegate: Provider): Provider = delegate as? a ?: doubleCheck(delegate)
    }
}

private fun doubleCheck(delegate: Provider): Provider = a(delegate)
