/*
 * Runs the connectivity probe on the IO dispatcher and reports its result to the given
 * ConnectivityReceiver, reporting false instead when the probe throws an IOException.
 */
package app.connectivity

import com.elsavo.experience.broadcasters.ConnectivityReceiver
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsInternetAvailableTask(private val networkStateChangeListener: ConnectivityReceiver) {
    suspend fun execute() {
        try {
            val isInternetAvailable = withContext(Dispatchers.IO) { InternetProbe.invoke() }

            networkStateChangeListener.updateConnectivity(isInternetAvailable)
        } catch (e: IOException) {
            networkStateChangeListener.updateConnectivity(false)
        }
    }
}
