/*
 * Runs a Bluetooth LE scan filtered by the service UUIDs the handler supplies, and turns each
 * reported result into an AdvertisementResult with a corrected RSSI and a millisecond timestamp.
 * Single and batched results are posted to the scheduler, then built, registered with addCallback
 * and published there. onStart and onStateChanged request a restart. computeReady starts a scan
 * when none is ready or the wanted scan mode has changed, and checkScanState, called from onStop
 * and onTick, stops the current one. The enabled flag chooses between balanced and low-power modes
 * when the handler asks for power saving.
 */
package app.ble

import android.annotation.TargetApi
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.ParcelUuid
import com.assaabloy.mobilekeys.api.ble.ScanMode
import i0.d.b
import i0.d.c
import java.util.Collections
import java.util.TreeMap

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
open class BleScanner(
    context: Context,
    cfg: ScanConfig,
    policy: ScanPolicy,
    cfg2: ScanConfig2,
) : AbstractBleController(context, cfg, policy, cfg2), CacheObserver {
    val isEnabled get() = enabled
    /**
     * Set true by onStart and false by onStateChanged; resolveScanMode reads it to pick the
     * power-saving mode.
     */
    private var enabled = false

    val currentScanMode get() = activeScanMode
    /**
     * Records the ScanSettings mode of the last started scan, so computeReady can tell when the
     * wanted mode differs and a new scan is needed.
     */
    private var activeScanMode: Int = 0

    /**
     * Holds the callback of the running scan; it is needed to stop that same scan later.
     */
    private var scanCallback: ScanCallback? = null

    inner class ScanResultCallback : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            scheduler.post(object : Runnable {
                override fun run() {
                    try {
                        val device = result.device
                        // The correction is chosen from the raw RSSI before it is added, so a
                        // result at -50 gets 7 and is published as -43.
                        val correction = lookupCorrection(result.rssi)
                        // The timestamp is converted from nanoseconds to milliseconds, so
                        // 5_000_000_000 ns becomes 5000.
                        val advertisement = AdvertisementResult.create(
                            device.address,
                            result.rssi + correction,
                            result.scanRecord!!.bytes,
                            result.timestampNanos / 1000_000
                        )
                        addCallback(advertisement)
                        advertisement.publish()
                    }
                    catch (ex: SecurityException) {
                        logger.let {  }
                        ex.message
                    }
                }
            })
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            logger.let {  }
            // Sorts in place in ascending order of RSSI, so the weakest results are posted to the
            // scheduler first.
            Collections.sort(results, rssiComparator)
            results.forEach { result ->
                scheduler.post(object : Runnable {
                    override fun run() {
                        try {
                            val device = result.device
                            val advertisement = AdvertisementResult.create(
                                device.address,
                                result.rssi + lookupCorrection(result.rssi),
                                result.scanRecord!!.bytes,
                                result.timestampNanos / 1000_000
                            )
                            addCallback(advertisement)
                            advertisement.publish()
                        }
                        catch (ex: SecurityException) {
                            logger.let {  }
                            ex.message
                        }
                    }
                })
            }
        }

        override fun onScanFailed(errorCode: Int) {
            logger.let {  }
            // A failed scan is not stopped here; the restart request is what lets computeReady
            // start a new one.
            restartNow()
        }
    }

    @Throws(SecurityException::class)
    override fun checkScanState(): Boolean {
        val callback = scanCallback
        callback?.let {
            val leScanner = getLeScanner()
            leScanner?.let {
                it.stopScan(callback)
                // The callback is cleared only when a scanner was available to stop it; otherwise
                // it is kept. The method returns true in either case.
                scanCallback = null
            }
        }
        return true
    }

    /**
     * Reports true while Bluetooth is on and no scan is ready yet.
     */
    override fun isRunning() = isBluetoothEnabled() && !isReady

    override fun onStop() {
        checkScanState()
    }

    override fun onStart() {
        enabled = true
        restartNow()
    }

    private fun resolveScanMode(enabled: Boolean) =
        when (handler.scanMode()) {
            ScanMode.OPTIMIZE_PERFORMANCE -> ScanSettings.SCAN_MODE_LOW_LATENCY
            // Under power saving, an enabled scanner scans in balanced mode and otherwise in
            // low-power mode. Any other handler mode throws.
            ScanMode.OPTIMIZE_POWER_CONSUMPTION -> { if (enabled) ScanSettings.SCAN_MODE_BALANCED else ScanSettings.SCAN_MODE_LOW_POWER }
            else -> throw UnsupportedOperationException(StringDecryptor.decrypt("", '\u00a4', '\u00a6', '\u0002'))
        }

    /**
     * Used only when the handler gives no ScanSettings of its own; a report delay of 0 delivers
     * results one at a time rather than in batches.
     */
    open fun createScanSettings(scanMode: Int): ScanSettings.Builder {
        return ScanSettings.Builder()
            .setScanMode(scanMode)
            .setReportDelay(0)
    }

    private fun getLeScanner(): BluetoothLeScanner? {
        val adapter = getAdapter2()
        return adapter.getBluetoothLeScanner()
    }

    override fun onAdapterOn() {
    }

    override fun onAdapterOff() {
    }

    override fun computeReady(): Boolean {
        try {
            val desiredScanMode = resolveScanMode(enabled)
            // Returns true only when this call started a scan; with no LE scanner, or nothing to
            // change, it returns false.
            if (!isReady || desiredScanMode != activeScanMode) {
                val leScanner = getLeScanner()
                leScanner?.let { scanner ->
                    val serviceUuids = handler.lockServiceCodeUuids().values
                    // One builder is reused, and each build captures the UUID that was just set,
                    // giving one filter per service UUID.
                    val filterBuilder = handler.scanFilterBuilder() ?: (ScanFilter.Builder())
                    val filters = serviceUuids.map { uuid ->
                        filterBuilder.setServiceUuid(ParcelUuid(uuid.serviceUuid)).build()
                    }
                    val scanSettings = handler.scanSettings()

                    val callback = ScanResultCallback()
                    scanCallback = callback
                    scanner.startScan(filters, scanSettings ?: (createScanSettings(desiredScanMode).build()),
                        callback
                    )
                    activeScanMode = desiredScanMode
                    return true
                }
            }
        }
        catch (ex: SecurityException) {
            ex.message
        }
        catch (ex: Exception) {
            ex.message
        }
        return false
    }

    companion object {
        private val logger: b = c.e(BleScanner::class.java)

        // RSSI threshold -> correction added to the measured RSSI
        private val rssiTable: TreeMap<Int, Int> = TreeMap()
        init {
            rssiTable[-43] = 10
            rssiTable[-46] = 9
            rssiTable[-49] = 8
            rssiTable[-52] = 7
            rssiTable[-55] = 6
            rssiTable[-58] = 5
            rssiTable[-61] = 4
            rssiTable[-64] = 3
            rssiTable[-67] = 2
            rssiTable[-70] = 1

            // This floor entry gives lowerEntry a result for every RSSI above Int.MIN_VALUE, with
            // a correction of 0.
            rssiTable[Int.MIN_VALUE] = 0
        }

        /**
         * lowerEntry takes the greatest key strictly below the value: -43 maps to key -46 (9), -30
         * to -43 (10), and -80 to the floor (0).
         */
        fun lookupCorrection(value: Int) = rssiTable.lowerEntry(value).value

        private val rssiComparator: Comparator<ScanResult> = object : Comparator<ScanResult> {
            override fun compare(lhs: ScanResult, rhs: ScanResult): Int {
                return lhs.rssi - rhs.rssi
            }
        }
    }

    override fun onTick() {
        checkScanState()
    }

    override fun onStateChanged() {
        // Clearing the flag before the restart makes a power-saving scan drop to low-power mode.
        enabled = false
        restartNow()
    }
}
