// Stands for okhttp3.Request (ListenerBuilder: made from url, method, headers, body and tags) and two R8-outlined
// helpers: string concatenation (ConfigSource.concat) and putting two int-valued entries (ConfigSource.putEntries).
@file:Suppress("UNCHECKED_CAST")

package network

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

typealias ListenerBuilder = Request

fun ListenerBuilder(url: HttpUrl, method: String?, headers: Headers, body: RequestBody?, tags: Map<*, *>): Request {
    val builder = Request.Builder().url(url).headers(headers).method(checkNotNull(method), body)
    for ((type, tag) in tags) builder.tag(type as Class<Any>, tag)
    return builder.build()
}

object ConfigSource {
    @JvmStatic
    fun concat(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }

    @JvmStatic
    fun putEntries(first: Int, map: MutableMap<Any?, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
