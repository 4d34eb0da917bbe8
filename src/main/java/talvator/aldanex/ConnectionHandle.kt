package talvator.aldanex

import java.net.HttpURLConnection

/**
 * Wraps an HttpURLConnection so that a response can close it through Disconnectable.
 */
internal class ConnectionHandle(private val c: HttpURLConnection) : Disconnectable {
    override fun disconnect() {
        c.disconnect()
    }
}
