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
                // Bounds only the connection attempt.
                con.setConnectTimeout(1500)
                con.connect()

                // Only a 204 with an empty body counts; a redirect or a portal page reads as
                // offline.
                return con.responseCode == 204 && con.contentLength == 0
        }
}
