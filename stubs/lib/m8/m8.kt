// Stand-ins for OkHttp's HTTP/2 under shrunk names: Http2Connection (n_2: close with error codes, b) and Http2Reader
// (r_2: nextFrame, b, reading frames from a source and handing them to the handler).
package m8

import java.io.IOException

class n_2(private val onClose: (Int, Int, IOException?) -> Unit = { _, _, _ -> }) {
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) = onClose(connectionCode, streamCode, cause)
}

class r_2(private val frames: Iterator<(Any?) -> Unit> = emptyList<(Any?) -> Unit>().iterator()) : java.io.Closeable {
    /** Reads the next frame (the connection preface first when [requireSettings]) for [handler]; false at the end. */
    fun b(requireSettings: Boolean, handler: Any?): Boolean {
        if (!frames.hasNext()) return false
        frames.next().invoke(handler)
        return true
    }

    override fun close() {}
}
