/*
 * Turns connectivity, location provider, Bluetooth and scheduled alarm broadcasts into
 * LiveEventRegistry posts or preference edits. A network with a Wi-Fi, cellular or Ethernet
 * transport starts IsInternetAvailableTask in a coroutine, and any other network posts false
 * through updateConnectivity. The alarm branch deletes two preferences outright. It then collects
 * the assessment and entry code lists through observers and rewrites each one without the named
 * person's entries, holding a wake lock and a lock on this receiver.
 */
package com.elsavo.experience.broadcasters

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import app.util.AppUtils.keyIndex
import app.connectivity.IsInternetAvailableTask
import app.connectivity.PrimaryListAppender
import app.connectivity.SecondaryListAppender
import app.livedata.LiveEventRegistry
import app.prefs.live.PreferenceLiveData
import b0.a.z
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A custom [BroadcastReceiver] that can listen to network, device location and bluetooth state changes.
 */
class ConnectivityReceiver: BroadcastReceiver() {
    /**
     * A null context does nothing, and so does a null intent or an action that matches no branch.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            when (intent?.action) {
                // Internet connectivity state change broadcast action
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val currentNetwork = connectivityManager.activeNetwork
                    val caps = connectivityManager.getNetworkCapabilities(currentNetwork)

                    // For example, a network whose only transport is Bluetooth or VPN, or a null
                    // caps, goes to the else branch and posts false. Wi-Fi goes to the internet
                    // check rather than posting true directly.
                    if (caps != null && (
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                )) {
                        // IsInternetAvailableTask is launched on z.b with this receiver, so
                        // onReceive does not wait for it.
                        CoroutineScope(z.b).launch {
                            IsInternetAvailableTask(this@ConnectivityReceiver).execute()
                        }
                    } else {
                        updateConnectivity(false)
                    }
                }

                // GPS On/Off boardcasting action
                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        // True is posted on key 15 for every provider change, whether GPS was
                        // switched on or off.
                        LiveEventRegistry.instance.post(15, true)
                    }
                }

                // Bluetooth On/Off boardcasting action
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // keyIndex in AppUtils is set on every Bluetooth change, and to -1 when the
                    // extra is missing. Transitional states such as STATE_TURNING_ON update it but
                    // post nothing.
                    keyIndex = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) ?: -1
                    when (keyIndex) {
                        BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON -> {
                            // STATE_OFF and STATE_ON post the same true on key 14, so the new
                            // state is kept only in keyIndex.
                            LiveEventRegistry.instance.post(14, true)
                        }
                    }
                }

                // Scheduled alarm: drop the cached screening data and the given person's entries
                "com.angussystems.ola.ALARM_MANAGER" -> {
                    // When the extra is absent, personId is null, and only entries whose personId
                    // is also null are removed below.
                    val personId = intent?.getStringExtra("com.angussystems.ola.alarm.manager.person.id")
                    val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val wl = pm.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "com.angussystems.ola:POWER_MANAGER"
                    )
                    // The lock is on this receiver instance, so alarms handled by the same
                    // instance cannot interleave their reading and rewriting of the lists.
                    synchronized(this) {
                        wl.acquire()
                        val assessmentLiveData : PreferenceLiveData<List<AssessmentStatus>> = PreferenceLiveData("pref_assessment_result_minor_and_guardian")
                        val qrCodeLiveData : PreferenceLiveData<List<PersonEntryCode>> = PreferenceLiveData("pref_ola_app_qr_code_list_for_sp")

                        PreferenceLiveData<Any>("qr_code_pref_key_for_sp").removePreference()
                        PreferenceLiveData<Any>("screening_form_status_pref_key_for_sp").removePreference()

                        val list1: MutableList<AssessmentStatus> = mutableListOf()
                        val list2: MutableList<PersonEntryCode> = mutableListOf()

                        val listObserver1 = PrimaryListAppender<AssessmentStatus>(list1)
                        val listObserver2 = SecondaryListAppender<PersonEntryCode>(list2)

                        // The loops run right after registering, so they see only what reached
                        // list1 and list2 during these calls.
                        assessmentLiveData.observeForever(listObserver1)
                        qrCodeLiveData.observeForever(listObserver2)

                        // Looping over a copy lets list1 shrink inside the loop, and each match
                        // writes the list back as it stands. For example, persons A, B, A with
                        // personId A give two writes and a stored list of just B.
                        for(res in list1.toList()) {
                            if(res.personId == personId) {
                                list1.remove(res)
                                PreferenceLiveData<List<AssessmentStatus>>("pref_assessment_result_minor_and_guardian").writePreference(list1)
                            }
                            assessmentLiveData.removeObserver(listObserver1)
                        }

                        for(clData in list2.toList()) {
                            if(clData.personId == personId) {
                                list2.remove(clData)
                                PreferenceLiveData<List<PersonEntryCode>>("pref_ola_app_qr_code_list_for_sp").writePreference(list2)
                            }
                            qrCodeLiveData.removeObserver(listObserver2)
                        }

                        wl.release()
                    }
                }
            }
        }
    }

    /**
     * Posts the same flag on keys 1, 2, 1001 and 1000, in that order. The method is public, and
     * IsInternetAvailableTask is given this receiver.
     */
    fun updateConnectivity(isConnected: Boolean) {
        LiveEventRegistry.instance.post(1, isConnected)
        LiveEventRegistry.instance.post(2, isConnected)
        LiveEventRegistry.instance.post(1001, isConnected)
        LiveEventRegistry.instance.post(1000, isConnected)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
