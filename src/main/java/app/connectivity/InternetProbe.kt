package app.connectivity

import java.net.URL
import javax.net.ssl.HttpsURLConnection

// Reports whether the connectivity check endpoint answers with an empty 204 response.
object InternetProbe : () -> Boolean {
        override fun invoke(): Boolean {
                val con = URL("https://clients3.google.com/generate_204").openConnection() as HttpsURLConnection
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
