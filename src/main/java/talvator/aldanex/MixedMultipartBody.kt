/*
 * Serializes a list of parts as a multipart/mixed body: each part gets a boundary line, an
 * optional Content-Type header, a Content-Length header, a blank line and its bytes, and a closing
 * boundary ends the body.
 */
package talvator.aldanex

import okio.Okio as Streams
import java.io.OutputStream
import java.util.UUID

data class MixedMultipartBody(private val parts: List<Part>, private val boundary: String = UUID.randomUUID().toString()) : RequestBody {
    // The length is measured by writing the whole body into an in-memory buffer.
    private val lazyLength by lazy {
        // The first contentLength call writes every part once here, so each part body must be
        // writable more than once.
        val v = atak.core.Buffer()
        writeTo(v.outputStream())
        v.size().toInt()
    }
    override fun contentType(): String = "multipart/mixed; boundary=$boundary"
    override fun contentLength(): Int = lazyLength
    override fun writeTo(outputStream: OutputStream) {
        Streams.buffer(Streams.sink(outputStream)).also { y ->
            parts.forEach { part ->
                y.writeUtf8("--").writeUtf8(boundary).writeUtf8("\r\n")
                part.body().contentType()?.let { y.writeUtf8("Content-Type: ").writeUtf8(it).writeUtf8("\r\n") }
                y.writeUtf8("Content-Length: ").writeDecimal(part.body().contentLength().toLong()).writeUtf8("\r\n")
                y.writeUtf8("\r\n").flush()
                part.body().writeTo(y.outputStream())
                y.writeUtf8("\r\n")
            }
            // The closing delimiter carries two trailing dashes after the boundary.
            y.writeUtf8("--").writeUtf8(boundary).writeUtf8("--").writeUtf8("\r\n")
            y.flush()
        }
    }
}
