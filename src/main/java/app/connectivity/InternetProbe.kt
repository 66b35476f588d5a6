package app.connectivity

import app.common.AppContextHolder
import java.net.HttpURLConnection
import java.net.URL

// Reports whether the connectivity check endpoint answers with an empty 204 response.
object InternetProbe : () -> Boolean {
        override fun invoke(): Boolean {
                val con = URL(AppContextHolder.internetProbeUrl).openConnection() as HttpURLConnection
                con.setRequestProperty("User-Agent", "Android")
                con.setRequestProperty("Connection", "close")
                // Bounds the connection attempt and the wait for the response.
                con.setConnectTimeout(1500)
                con.setReadTimeout(con.getConnectTimeout())
                try {
                        con.connect()

                        // Only a 204 with an empty body counts; a redirect or a portal page reads as
                        // offline.
                        return con.responseCode == 204 && con.contentLength == 0
                } finally {
                        con.disconnect()
                }
        }
}
