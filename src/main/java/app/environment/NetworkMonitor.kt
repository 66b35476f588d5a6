/*
 * Tracks connectivity by registering itself as a network callback when it is constructed and
 * publishing results to networkState. When a network becomes available it probes with
 * InternetChecker on an IO coroutine. When one is lost it posts false at once. Values are posted
 * rather than set because the callbacks and the coroutine run off the main thread. networkState
 * holds no value until the first event.
 */
package app.environment

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

@SuppressLint("MissingPermission")
class NetworkMonitor(
        private val context: Context
) : ConnectivityManager.NetworkCallback() {
    val networkState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            when {
                // From API 24 it follows the system default network; older versions match any
                // network through an empty request.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> registerDefaultNetworkCallback(this@NetworkMonitor)
                else -> registerNetworkCallback(NetworkRequest.Builder().build(), this@NetworkMonitor)
            }
        }
    }

    /** Ends the registration made at construction; the owner calls it when it is destroyed. */
    fun unregister() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(this)
    }

    fun checkNetworkStatus() {
        ioCoroutine2 {
            // An IOException from the probe, such as a timeout, is reported as offline.
            val isOnline = try {
                withContext(Dispatchers.IO) { InternetChecker.check() }
            } catch (e: IOException) {
                false
            }
            networkState.postValue(isOnline)
        }
    }

    override fun onAvailable(
            network: Network
    ) {
        checkNetworkStatus()
    }

    override fun onLost(
            network: Network
    ) {
        networkState.postValue(false)
    }
}
