// Stand-in for dagger.internal.DoubleCheck.provider (c6.a.a); the providers are javax.inject.Provider.
package c6

import javax.inject.Provider

/** DoubleCheck: a provider that creates its value once. */
class a internal constructor(private val delegate: Provider<*>) : Provider<Any?> {
    @Volatile private var instance: Any? = UNSET

    override fun get(): Any? {
        if (instance === UNSET) synchronized(this) { if (instance === UNSET) instance = delegate.get() }
        return instance
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun a(delegate: Provider<*>): Provider<Any?> = delegate as? a ?: doubleCheck(delegate)
    }
}

private fun doubleCheck(delegate: Provider<*>): Provider<Any?> = a(delegate)
