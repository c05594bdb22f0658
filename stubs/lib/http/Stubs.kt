// Stands for okhttp3.HttpUrl (Url) and okhttp3.Headers.Builder (HeaderListBuilder), handing on to the real builder.
package http

import okhttp3.Headers

typealias Url = okhttp3.HttpUrl

class HeaderListBuilder(val kind: Int) {
    val real = Headers.Builder()

    fun build(): Headers = real.build()

    fun removeAll(name: String) {
        real.removeAll(name)
    }

    fun addUnchecked(name: String, value: String) {
        real.addUnsafeNonAscii(name, value)
    }
}
