// Stand-ins for okhttp3.internal.http2: Http2Connection (n_2; b = close) and Http2Reader (r_2; b = nextFrame), the
// objects of OkHttp's HTTP/2 reader runnable (ProblemActionRunner's library branch).
package m8

import java.io.Closeable
import java.io.IOException
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

/** Http2Connection: b(connectionCode, streamCode, cause) closes it. */
class n_2(@JvmField val real: Http2Connection) {
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) = real.close()
}

/** Http2Reader: b(requireSettings, handler) reads the next frame. */
class r_2(@JvmField val real: Http2Reader) : Closeable by real {
    fun b(requireSettings: Boolean, handler: Any): Boolean = real.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
