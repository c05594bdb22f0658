package app.grades

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Response

/** The site connection that SuspendBlock case 2 sends a request through (the part of LoginClient it uses). */
interface SiteGateway {
    val client: OkHttpClient
    val json: Json

    /** Remembers where the last answer pointed (its Location header, then its "url" field). */
    fun updateLocation(location: String)

    /** Throws the user-facing error for a refused answer; [error] is the body's "error" field. */
    fun checkResponse(response: Response, error: String?, loginWithBody: Boolean)

    companion object {
        @JvmStatic
        fun updateLocation(gateway: SiteGateway, location: String) = gateway.updateLocation(location)

        @JvmStatic
        fun checkResponse(gateway: SiteGateway, response: Response, error: String?, loginWithBody: Boolean) =
            gateway.checkResponse(response, error, loginWithBody)
    }
}
