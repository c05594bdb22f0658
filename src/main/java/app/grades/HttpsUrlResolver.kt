package app.grades

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one site the app talks to. Its origin is the setting `bpjudge.origin` (a system property),
 * by default the site's https origin; the tests and the start command point it at a local test server.
 */
class HttpsUrlResolver(val origin: String = configuredOrigin()) {
    private val base = origin.toHttpUrl()

    /** Resolves a path or an absolute URL against the origin; null for a URL of any other origin. */
    fun resolveSameOrigin(urlOrPath: String): HttpUrl? {
        val url = base.resolve(urlOrPath.trim()) ?: return null
        return url.takeIf { it.scheme == base.scheme && it.host == base.host && it.port == base.port }
    }

    companion object {
        const val DEFAULT_ORIGIN = "https://oj.example"

        fun configuredOrigin(): String = System.getProperty("bpjudge.origin") ?: DEFAULT_ORIGIN
    }
}
