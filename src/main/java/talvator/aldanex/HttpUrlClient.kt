/*
 * Sends one request through HttpURLConnection and returns the status, the body stream, the joined
 * headers and a handle that closes the connection, or null on any exception. Setup and upload run
 * in one try and reading the response in a second. Each failure logs, disconnects and returns
 * null. On success the caller owns the connection.
 */
package talvator.aldanex

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

class HttpUrlClient internal constructor() : HttpTransport {
    override fun execute(
        method: String,
        uri: Uri,
        headers: Map<String, String>?,
        body: RequestBody?
    ): HttpResponse? {
        val url = uri.toString()
        Log2.log("$method $url")
        val u = URL(url)
        // Holds the connection once it is set up, so a later failure can close it
        var opened: HttpURLConnection? = null
        val c = try {
            (u.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                // A connect limit of 10 s and a read limit of 60 s; a timeout throws into the
                // catch blocks and gives null.
                connectTimeout = 10_000
                readTimeout = 60_000
                opened = this
                if (this is HttpsURLConnection)
                    sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                headers?.forEach { (key, value) -> addRequestProperty(key, value) }
                body?.let {
                    val ct = it.contentType()
                    if (ct != null) addRequestProperty("Content-Type", ct)
                    // The number of bytes written must equal contentLength, or the output stream
                    // throws and the request fails.
                    setFixedLengthStreamingMode(it.contentLength())
                    this.doOutput = true
                    outputStream.use { os ->
                        it.writeTo(os)
                        os.flush()
                    }
                }
            }
        } catch (e: Exception) {
            Log2.logError("$method failed $url", e)
            opened?.disconnect()
            return null
        }

        return try {
            val code = c.responseCode
            val message = c.responseMessage
            val headerFields = c.headerFields
            HttpResponse(code,
                message,
                if (code > 299) c.errorStream else c.inputStream,
                HeaderMap(headerFields.entries.associate { it.key to it.value.joinToString() }),
                ConnectionHandle(c))
        } catch (e: Exception) {
            Log2.logError("$method failed $url", e)
            c.disconnect()
            null
        }
    }
}
