/*
 * Coordinates a central and a peripheral BLE controller according to the Bluetooth mode read from
 * the scan configuration. setupMode builds the controllers a mode needs, startMode starts them,
 * and applyMode or applyModeWithCallback change their running state; onModeChanged chains these
 * steps when the mode switches. In dual mode, screen on/off events and the cache observer
 * callbacks decide whether the peripheral runs alongside NFC. Both controllers share one
 * StateHolder. setupMode must build a controller before any callback or apply call reaches it.
 */
package app.ble

import android.content.Context
import app.util.AppUtils
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.util.ScreenOnOffReceiver
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper
import java.util.concurrent.Semaphore

internal class KeysController(
    val context: Context,
    private val scanConfiguration: ScanConfiguration,
    val settings: ControllerSettings,
    private val mobileKeys: MobileKeys,
) : CacheObserver, BluetoothModeWatcher.ModeChangeCallback, ScreenOnOffReceiver.ScreenOnOffListener {

    /**
     * Both controllers are lateinit, so touching one before setupMode has created it for a
     * matching mode throws UninitializedPropertyAccessException.
     */
    lateinit var centralController: CentralController
    private lateinit var peripheralController: PeripheralController

    private var screenReceiver: ScreenOnOffReceiver? = null
    /**
     * The same holder instance is passed to every controller that setupMode creates, so rebuilt
     * controllers keep reading the same object.
     */
    private var stateHolder = StateHolder()

    override fun onModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode) {
        // An unchanged mode is ignored, so repeated notifications do not rebuild or restart
        // anything.
        if (oldMode == newMode) return

        // Going from central to dual only adds the peripheral role; the running central controller
        // is left untouched.
        if (oldMode == BluetoothMode.CENTRAL && newMode == BluetoothMode.DUAL) {
            setupMode(BluetoothMode.PERIPHERAL)
            settings.setModeLockCallback(ModeLockCallback(this))
            return
        }
        if (oldMode == BluetoothMode.DUAL && newMode == BluetoothMode.CENTRAL) {
            // The peripheral role is dropped here without calling the scan configuration listener
            // and without an after-start callback.
            applyModeWithCallback(BluetoothMode.PERIPHERAL, listen = false)
            return
        }
        // For every other transition, the old mode is applied first, and then the current mode is
        // built, started and applied again.
        applyModeWithCallback(oldMode)
        refreshMode()
        restartMode()
    }

    fun getNfcParameters(): NfcParameters =
        MobileKeysApi.getInstance().readerConnectionController.nfcParameters

    private fun isNfcReady(): Boolean = getNfcParameters().attemptNfcPredicate().attemptNfc()

    private fun isNfcAvailableWhenScreenOff(): Boolean {
        val nfcParameters = getNfcParameters()
        return nfcParameters.attemptNfcWithScreenOff()
    }

    override fun onReset() = Unit

    /**
     * In dual mode the peripheral is refreshed rather than reset, so it keeps serving alongside
     * the central role.
     */
    override fun onFinished() {
        if (getBluetoothMode().central) {
            centralController.reset()
        }
        if (getBluetoothMode().peripheral) {
            when (getBluetoothMode()) {
                BluetoothMode.DUAL -> peripheralController.refresh()
                else -> peripheralController.reset()
            }
        }
    }

    override fun onScreenOn() {
        if (getBluetoothMode() != BluetoothMode.DUAL) return
        if (NfcSupportHelper.isNfcHceEnabled(context) && isNfcReady()) {
            peripheralController.refresh()
        }
    }

    override fun onScreenOff() {
        if (getBluetoothMode() != BluetoothMode.DUAL) return
        // The peripheral starts only if it is idle, HCE is on, NFC is ready and NFC is not
        // attempted with the screen off.
        if (!peripheralController.isRunning() && NfcSupportHelper.isNfcHceEnabled(context)
            && isNfcReady() && !isNfcAvailableWhenScreenOff()
        ) {
            peripheralController.start(context, scanConfiguration)
            peripheralController.activate()
        }
    }

    override fun onDualModeReady() {
        if (getBluetoothMode() != BluetoothMode.DUAL) return
        if (peripheralController.isRunning()) {
            peripheralController.refresh()
        }
    }

    override fun onDualModeNfcFallback() {
        if (getBluetoothMode() != BluetoothMode.DUAL) return
        if (peripheralController.isRunning()) return
        // Kotlin binds && tighter than ||, so this reads as: HCE off, or NFC not ready, or both no
        // screen-off NFC and no HCE support.
        if (!NfcSupportHelper.isNfcHceEnabled(context)
            || !isNfcReady() || !isNfcAvailableWhenScreenOff() && !HceSupport.isHceSupported(context)) {
            peripheralController.start(context, scanConfiguration)
            peripheralController.activate()
        }
    }

    override fun onIdle() = Unit

    private fun getBluetoothMode() = scanConfiguration.bluetoothMode()

    fun applyMode(
        mode: BluetoothMode = getBluetoothMode(),
        listen: Boolean = true,
    ) {
        if (listen) {
            scanConfiguration.bg00670067ggg0067(this)
        }
        // A mode with the central role stops the central controller; any other mode only activates
        // the peripheral.
        if (mode.central) {
            centralController.stop()
        } else {
            peripheralController.activate()
        }
    }

    data class StateHolder(
        var state: FilteredReaderFactory? = null,
    ) {
        override fun toString() = StringBuilder(AppUtils.decode("", 'w', '\u0005'))
            .append(state).append(AppUtils.decode("", '\u00a7', '\u0004')).toString()
    }

    fun applyModeWithCallback(
        mode: BluetoothMode = getBluetoothMode(),
        listen: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        screenReceiver?.unRegister()
        if (listen) {
            scanConfiguration.b006700670067ggg0067()
        }

        // one permit per enabled role
        val modes = listOf(mode.peripheral, mode.central).count { it }
        val semaphore = Semaphore(modes)
        if (mode.peripheral) {
            // Each enabled role takes its permit at once, so all permits are held until the start
            // callbacks added below give them back.
            semaphore.acquire()
            peripheralController.addStartCallback(SemaphoreReleaseCallback(semaphore))
        }
        if (mode.central) {
            semaphore.acquire()
            centralController.addStartCallback(SemaphoreReleaser(semaphore))
        }

        if (callback != null) {
            // The posted task receives the semaphore and the role count, and it runs the callback
            // only when one is supplied.
            UiThreads.post(SemaphoreAcquireTask(this, semaphore, modes, callback))
        }
    }

    fun refreshMode() {
        val mode = getBluetoothMode()
        setupMode(mode)
        // The mode is read again after setupMode instead of reusing the first value.
        val mode1 = getBluetoothMode()
        startMode(mode1)
    }

    fun restartMode() {
        applyMode(getBluetoothMode())
    }

    fun startMode(mode: BluetoothMode) {
        if (mode.central) {
            centralController.start(context, scanConfiguration)
        }
        // The peripheral starts here only when the mode is exactly PERIPHERAL; in DUAL it is
        // started by the screen-off and fallback handlers.
        if (mode.peripheral && mode == BluetoothMode.PERIPHERAL) {
            peripheralController.start(context, scanConfiguration)
        }
    }

    fun setupMode(mode: BluetoothMode) {
        if (mode.central) {
            centralController = createCentralController(settings, mobileKeys)
        }
        if (mode.peripheral) {
            peripheralController = createPeripheralController(settings, mobileKeys)
            // The screen receiver is registered only when the configured mode is DUAL, whatever
            // mode was passed in.
            if (getBluetoothMode() == BluetoothMode.DUAL) {
                screenReceiver = ScreenOnOffReceiver(this, context).apply {
                    register()
                }
            }
        }
    }

    fun createCentralController(
        controllerSettings: ControllerSettings,
        keys: MobileKeys,
    ): CentralController {
        // Each call builds fresh factories, a ReaderFilter(false) and a KeysAdapter, and this
        // class is passed as the cache observer.
        return CentralController(
            settings = controllerSettings,
            cacheObserver = this,
            bleControllerFactory = BleControllerFactory(),
            advertiseFactory = AdvertiseFactory(),
            filter = ReaderFilter(false),
            keysApiAdapter = KeysAdapter(keys),
            stateHolder = stateHolder,
        )
    }

    fun createPeripheralController(
        controllerSettings: ControllerSettings,
        keys: MobileKeys,
    ): PeripheralController {
        return PeripheralController(
            settings = controllerSettings,
            factory = PeripheralFactory(),
            filter = ReaderFilter(false),
            keysApiAdapter = KeysAdapter(keys),
            stateHolder = stateHolder,
        )
    }
}
