/*
 * Treats the internet as reachable only when AppContextHolder.internetProbeUrl answers 204 with a
 * zero Content-Length; any other reply, such as a 200 page, counts as offline. Connection and read
 * errors propagate to the caller.
 */
package app.environment

import app.common.AppContextHolder
import java.net.HttpURLConnection
import java.net.URL

class InternetChecker {
    companion object {
        fun check(): Boolean {
            val url =
                    AppContextHolder.internetProbeUrl
            val connection =
                    URL(url).openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("User-Agent", "Android")
                connection.setRequestProperty("Connection", "close")
                // Bounds the connect phase and the read.
                connection.connectTimeout = 1500
                // Both phases are capped at 1500 ms.
                connection.readTimeout = connection.connectTimeout
                connection.connect()
                // contentLength is -1 when the header is absent, so the reply must state a zero
                // length.
                return (connection.responseCode == 204 && connection.contentLength == 0)
            } finally {
                connection.disconnect()
            }
        }
    }
}
