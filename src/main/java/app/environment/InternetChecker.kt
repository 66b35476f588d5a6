package app.environment

import app.common.AppContextHolder
import java.net.HttpURLConnection
import java.net.URL

class InternetChecker {
    companion object {
        /**
         * Blocking call. Online only for HTTP 204 with an empty body, so a redirect or portal page
         * counts as offline.
         */
        fun check(): Boolean {
            val url =
                    AppContextHolder.internetProbeUrl
            val connection =
                    URL(url).openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", "Android")
            connection.setRequestProperty("Connection", "close")
            // Bounds only the connect phase, not the read.
            connection.connectTimeout = 1500
            connection.connect()
            return (connection.responseCode == 204 && connection.contentLength == 0)
        }
    }
}
