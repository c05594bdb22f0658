/*
 * Serializable pair of an origin and a cookie list; the secondary constructor fills origin from
 * HttpsUrlResolver.configuredOrigin().
 */
package app.grades

import kotlinx.serialization.Serializable

@Serializable
public data class CookieEnvelope(
    val origin: String,
    val cookies: List<String>,
) {
    public constructor(cookies: ArrayList<String>) : this(HttpsUrlResolver.configuredOrigin(), cookies)
}
