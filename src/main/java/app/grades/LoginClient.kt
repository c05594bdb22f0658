/*
 * Signs a user in to one site and sends its JSON requests over HTTP with OkHttp, sharing cookies
 * through the SessionStore. Every call goes through request, which resolves the path with the
 * HttpsUrlResolver, sends it, parses the body as a JSON object and passes the response to
 * throwForResponse, which turns failures into LoginFailure or AuthError. Redirects are never
 * followed. An interceptor checks each Location header with validateRedirect before request sees
 * the response. signIn clears the cookies, posts the login form, then reads /login again to build
 * a Session from the UserContext object in the reply.
 */
package app.grades

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class LoginClient(private val policy: HttpsUrlResolver, val cookies: SessionStore) {
    /**
     * Automatic redirects are off, so each 3xx reaches the interceptor and is then returned by
     * request as an empty object rather than being fetched.
     */
    private val client = OkHttpClient().newBuilder()
        .cookieJar(cookies)
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (response.isRedirect) {
                // A missing Location header becomes a blank string, which validateRedirect
                // ignores.
                validateRedirect(response.header("Location").orEmpty())
            }
            response
        }
        .followRedirects(false)
        .followSslRedirects(false)
        .callTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Signs in and returns the session. When the site asks for a 2FA token, the account's
     * 2FA setup is checked: accounts that only have security keys get a dedicated message,
     * otherwise the [AuthError] is rethrown.
     */
    suspend fun signIn(uname: String, password: String, tfa: String, rememberMe: Boolean): Session {
        // Clearing first means the login form is sent without any cookies left from an earlier
        // session.
        withContext(Dispatchers.IO) { cookies.clear() }
        try {
            return login(uname, password, tfa, rememberMe)
        } catch (e: AuthError) {
            // Only an AuthError leads here, which throwForResponse raises for a ValidationError
            // whose params contain "2FA". If this lookup throws, its exception replaces e.
            val status = fetchTfaStatus(uname)
            if (status.securityKey && !status.totp) {
                throw LoginFailure("该账号仅支持安全密钥验证，请先在本站设置动态验证码后使用客户端。")
            }
            throw e
        }
    }

    private suspend fun login(uname: String, password: String, tfa: String, rememberMe: Boolean): Session {
        // Blank input is rejected before any network call. The name is trimmed but the password is
        // sent exactly as typed.
        if (uname.isBlank() || password.isEmpty()) {
            throw LoginFailure("请输入账号和密码。")
        }
        val form = linkedMapOf(
            "uname" to uname.trim(),
            "password" to password,
            "rememberme" to rememberMe.toString(),
            "redirect" to "/",
            "tfa" to tfa.trim(),
        )
        // The reply to the POST is not used. A failed login surfaces as an exception from
        // throwForResponse.
        postForm("/login", form)
        // This second GET reads the UserContext the server adds to the reply, to see whether the
        // form post actually signed the user in.
        val me = request("/login", null)
        val userContext = me.`object`("UserContext")
        val id = userContext.int("_id")
        val name = userContext.text("uname").let { if (it.isBlank()) "访客" else it }
        val messages = userContext.int("unreadMsg")
        // A non-positive id is treated as a login that did not finish, with the flag set to true.
        if (id <= 0) throw LoginFailure("登录未完成，请重试。", true)
        return Session(uid = id, name = name, unread = messages)
    }

    suspend fun fetchTfaStatus(query: String): LoginRequirements {
        // A throwaway URL is built only to get the query string encoded.
        val urlQs = HttpUrl.Builder().apply {
            scheme("https")
            host("localhost")
            addQueryParameter("q", query)
        }
        // The encoded query is reused on the real path, so for example "a b" is sent as q=a%20b.
        val response = request("/user/tfa?${urlQs.build().encodedQuery}", null)
        // A field that is missing or is not a JSON boolean counts as false.
        return LoginRequirements(
            (response["tfa"] as? JsonPrimitive)?.booleanOrNull == true,
            (response["authn"] as? JsonPrimitive)?.booleanOrNull == true,
        )
    }

    suspend fun logout() {
        postForm("/logout", emptyMap())
        // The cookies are cleared only if the logout post returned without throwing.
        cookies.clear()
    }

    suspend fun postForm(path: String, form: Map<String, String>): JsonObject {
        val body = FormBody.Builder().apply {
            // Fields are added in the map's iteration order, which for the login form is the order
            // they were inserted.
            for ((key, value) in form) add(key, value)
        }.build()
        return request(path, body)
    }

    suspend fun request(path: String, body: FormBody?): JsonObject {
        // A path that does not resolve to this same origin is refused before anything is sent.
        val url = policy.resolveSameOrigin(path)
            ?: throw LoginFailure("链接不属于本站。")
        val builder = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("X-Hydro-Inject", "UserContext")
            .header("User-Agent", "BPJudgeAndroid/2.2.0")
        // Without a body the builder keeps its default GET method.
        if (body != null) {
            builder.method("POST", body)
        }
        val request = builder.build()
        return withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                // Redirects were already checked by the interceptor and are not followed.
                if (response.isRedirect) return@use JsonObject(emptyMap())
                val text = response.body?.string().orEmpty()
                // A body that is not JSON, or is JSON but not an object, becomes null instead of
                // throwing.
                val obj = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
                // Error names are only read for POST requests with a non-2xx status. Failed GETs
                // go straight to the status mapping.
                throwForResponse(response, obj, body != null && !response.isSuccessful)
                obj ?: JsonObject(emptyMap())
            }
        }
    }

    // Rejects redirects that leave the site, lead back to the login page or ask to join a domain.
    private fun validateRedirect(url: String) {
        if (url.isBlank()) return
        val resolved = policy.resolveSameOrigin(url)
            ?: throw LoginFailure("本站接口返回了非本站链接。")
        // A redirect whose last path segment is "login" means the session has ended, so the
        // cookies are dropped.
        if (resolved.pathSegments.lastOrNull().let { it == "login" }) {
            cookies.clear()
            throw LoginFailure("登录已失效，请重新登录。", loggedOut = true)
        }
        if (resolved.encodedPath.contains("/domain/join")) {
            throw LoginFailure("请先在本站加入该域。")
        }
    }

    private fun throwForResponse(response: Response, body: JsonObject?, parseLoginError: Boolean) {
        var message: String? = null
        if (parseLoginError && body != null && body.isNotEmpty()) {
            val obj = body
            val params = (obj["params"] as? JsonArray).orEmpty()
                .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            val name = obj.text("name")
            message = when (name) {
                "ValidationError" -> {
                    if ("2FA" in params) {
                        throw AuthError("该账号已启用二步验证，请输入动态验证码。")
                    }
                    "登录信息未通过验证，请检查输入。"
                }
                "InvalidTokenError" -> "验证码无效或已过期，请重新输入。"
                "VerifyPasswordError" -> "账号或密码不正确。"
                "UserNotFoundError" -> "账号或密码不正确。"
                "BuiltinLoginError" -> "本站已关闭密码登录，请联系管理员。"
                "BlacklistedError" -> "该账号当前无法登录。"
                else -> "登录未成功，请检查账号、密码与验证码。"
            }
            // Every parsed login error throws here, so the status checks below only run when no
            // login error is parsed.
            throw LoginFailure(message)
        }

        val status = response.code
        // For example, a 500 gives "服务器暂时不可用（500）", and any 2xx gives null, so nothing is thrown.
        message = when {
            status == 401 -> "登录已失效，请重新登录。"
            status == 403 -> "当前账号没有访问权限。"
            status == 404 -> "内容不存在或已被移除。"
            status == 429 -> "操作频繁，请稍后再试。"
            status !in 200..299 -> "服务器暂时不可用（$status）。"
            else -> null
        }

        // Only a 401 clears the cookies and marks the failure as loggedOut.
        if (status == 401) cookies.clear()
        if (message != null) {
            throw LoginFailure(
                message,
                loggedOut = status == 401,
            )
        }
    }
}
