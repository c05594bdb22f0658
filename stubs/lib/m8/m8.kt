// Stands for okhttp3.internal.http2: Http2Connection (n_2; b = close(connectionCode, streamCode, cause)) and Http2Reader
// (r_2; b = nextFrame(requireSettings, handler)).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m8

import java.io.Closeable
import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

class n_2(@JvmField val real: Http2Connection) {
    /** close(connectionCode, streamCode, cause), the codes as their HTTP/2 numbers. */
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) =
        real.close(ErrorCode.fromHttp2(connectionCode)!!, ErrorCode.fromHttp2(streamCode)!!, cause)
}

class r_2(@JvmField val real: Http2Reader) : Closeable by real {
    /** nextFrame(requireSettings, handler). */
    fun b(requireSettings: Boolean, handler: Any): Boolean = real.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
