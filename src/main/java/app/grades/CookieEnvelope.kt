package app.grades

import kotlinx.serialization.Serializable

@Serializable
public data class CookieEnvelope(
    val origin: String,
    val cookies: List<ProxyCookie>,
) {
    public constructor(cookies: ArrayList<ProxyCookie>) : this("https://portal.example", cookies)
}
