/*
 * Implements an OkHttp cookie jar over an encrypted file. Both callbacks are synchronized and
 * first load the file into memory lazily. They then drop expired cookies, and any change rewrites
 * the whole file from the in-memory list. clear bumps a version that the callbacks compare against
 * a per-thread value.
 */
package app.grades

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * 持久化登录会话 cookie。
 *
 * 设计：
 *   - 内存：`cookies` 是当前生效的 cookie 列表
 *   - 磁盘：每次写都是「整文件原子写」（AtomicFile），避免半写
 *   - 加密：写盘前经 [cipher] 加密，读盘后解密
 *   - 版本隔离：每次 clear() 递增；线程上记录的版本与当前版本不符时不读写 cookie
 *   - 容量上限：64 个 cookie，单个序列化后不超过 8192 字符
 *   - 仅持久化带 Persistent 属性的 cookie（Max-Age 或 Expires）
 */
class SessionStore(
    context: Context,
    private val cipher: KeystoreAesCipher,
    private val policy: HttpsUrlResolver,
) : CookieJar {
    private val cookieFile = AtomicFile(File(context.filesDir, "sessions.v2.enc"))
    private val cookieJson = Json { ignoreUnknownKeys = false }
    private val clock = System::currentTimeMillis
    private var loaded = false
    private var cookies = emptyList<Cookie>()
    private var version = 0L
    /**
     * A null value on a thread skips the version check; a non-null value must equal version, or
     * both callbacks return early.
     */
    private val inFlightLoginVersion = ThreadLocal<Long?>()

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Requests outside the resolver's origin get no cookies and never cause a disk load.
        if (policy.resolveSameOrigin(url.toString()) == null) return emptyList()
        if (inFlightLoginVersion.get()?.let { it != version } == true) return emptyList()
        ensureLoaded()
        // If any cookie has expired by wall-clock millis, the pruned list is written back before
        // matching, so the file shrinks as well.
        val live = cookies.filter { it.expiresAt > clock() }
        if (live.size != cookies.size) {
            persistCookies(live)
            cookies = live
        }
        return live.filter { it.matches(url) }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (policy.resolveSameOrigin(url.toString()) == null) return
        if (inFlightLoginVersion.get()?.let { it != version } == true) return
        ensureLoaded()
        val retained = this.cookies
            .asSequence()
            .filter { it.expiresAt > clock() }
            .toList()
        var merged = retained
        // Cookies that do not match the URL, or whose text exceeds 8192 chars, are dropped. A
        // cookie with the same name, domain and path replaces the old one. An already-expired
        // cookie only removes its match.
        for (c in cookies.filter { it.matches(url) && it.toString().length <= 8192 }) {
            val kept = merged.filterNot { it.name == c.name && it.domain == c.domain && it.path == c.path }
            merged = if (c.expiresAt > clock()) kept + c else kept
        }
        // Replacements are appended at the end, so takeLast keeps the newest: with 70 entries, the
        // first 6 are evicted.
        val final = merged.takeLast(64)
        persistCookies(final)
        this.cookies = final
    }

    @Synchronized
    fun clear() {
        version += 1
        cookies = emptyList()
        // loaded stays true, so later calls start from the empty list instead of rereading disk.
        loaded = true
        cookieFile.delete()
    }

    private fun ensureLoaded() {
        if (loaded) return
        if (cookieFile.baseFile.exists()) {
            // Any failure in reading, the size check, decryption, parsing or the origin check
            // deletes the file and starts empty.
            cookies = runCatching {
                val raw = cookieFile.readFully()
                require(raw.size <= 256 * 1024)
                val decrypted = String(cipher.decrypt(raw), Charsets.UTF_8)
                val env = cookieJson.decodeFromString(CookieEnvelope.serializer(), decrypted)
                // A file written for another origin is rejected. Cookies are reparsed against the
                // origin's root URL.
                require(env.origin == policy.origin)
                val canonicalUrl = requireNotNull(policy.resolveSameOrigin("/"))
                env.cookies.take(64).mapNotNull { Cookie.parse(canonicalUrl, it) }
            }.getOrElse {
                cookieFile.delete()
                emptyList()
            }.filter { it.expiresAt > clock() }
        }
        loaded = true
    }

    private fun persistCookies(snapshot: List<Cookie>) {
        // Non-persistent cookies live only in memory; if none are persistent, the file is deleted
        // rather than written empty.
        val persistent = snapshot.filter { it.persistent }
        if (persistent.isEmpty()) {
            cookieFile.delete()
            return
        }
        val serialized = cookieJson.encodeToString(
            CookieEnvelope.serializer(),
            CookieEnvelope(origin = policy.origin, cookies = persistent.map { it.toString() }),
        ).toByteArray(Charsets.UTF_8)
        val encrypted = cipher.encrypt(serialized)
        val out = cookieFile.startWrite()
        try {
            out.write(encrypted)
            cookieFile.finishWrite(out)
        } catch (write: IOException) {
            cookieFile.failWrite(out)
            throw write
        }
    }

}
