// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// controller of the BLE central role: it runs the scan for readers and the reader openings on its settings' scheduler.
package app.ble

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator

/**
 * Queues scan start and reader close as tasks on its settings and feeds each advertisement to the
 * current scan callback's reader factory. A requested opening is stored as the pending operation
 * that the coordinator reports. The companion exposes private state to Java callers, and
 * finishScanStart runs the start callbacks once, then clears them. Its components, state monitor
 * and scanner factory only hold or forward values.
 */
internal class CentralController(
    private val settings: ControllerSettings,
    private val cacheObserver: CacheObserver,
    private val bleControllerFactory: BleControllerFactory,
    private val advertiseFactory: AdvertiseFactory,
    private val filter: ReaderFilter,
    private val keysApiAdapter: KeysAdapter,
    private val stateHolder: KeysController.StateHolder,
) : ScanPolicy {
    val components = Components()
    val stateFilter = StateFilter()
    var responseProvider: Any? = null
    private val coordinator = Coordinator()
    private val listenerBridge = ListenerBridge()
    private val bleStateMonitor = BleStateMonitor()
    private val scannerFactory = ScannerFactory(bleControllerFactory)
    private val startCallbacks = mutableListOf<() -> Any?>()
    private var scanCallback: ScanCallback? = null
    private var pendingOpening: OpeningTriggerAction? = null
    private var closeRequested = false
    private var pendingCloseCallback: y.q.a.a<*>? = null

    fun start(context: Context, scanConfiguration: ScanConfiguration) {
        settings.post(ScanStartTask(this, context, scanConfiguration))
    }

    fun stop() {
        settings.post(CloseReaderTask(this, null))
    }

    fun reset() {
        scanCallback?.readerFactory?.clear()
    }

    fun addStartCallback(callback: () -> Any?) {
        startCallbacks.add(callback)
    }

    fun createFilteredReaderFactory(
        scanConfiguration: ScanConfiguration,
        settings: ControllerSettings,
        signalFilterCreator: SignalFilterCreator,
    ) = FilteredReaderFactory(scanConfiguration, settings, listenerBridge, cacheObserver, signalFilterCreator)

    fun startScanning(callback: ScanCallback) {
        scanCallback = callback
        callback.readerFactory.startScanning()
        callback.scanner.scheduleImmediate()
    }

    override fun addCallback(advertisement: AdvertisementResult) {
        scanCallback?.readerFactory?.addOrUpdate(advertisement)
    }

    override fun onScanReady() = Unit

    override fun onScanStopped() = Unit

    class Components {
        var closed = false
        val advertiser = Advertiser()
        val scanner = Scanner()
        val server = Server()
        val readerConnection = ReaderConnection()

        class Advertiser {
            fun stop() = Unit
            fun release() = Unit
        }

        class Scanner {
            fun destroy() = Unit
        }

        class Server {
            fun close() = Unit
        }

        class ReaderConnection {
            fun disconnect() = Unit
        }
    }

    class Coordinator {
        fun isOperationInProgress(controller: CentralController) = controller.pendingOpening != null
    }

    class ListenerBridge : PeripheralListener {
        var listener: PeripheralListener? = null

        override fun onAdded(peripheral: Peripheral) { listener?.onAdded(peripheral) }
        override fun onUpdated(peripheral: Peripheral) { listener?.onUpdated(peripheral) }
        override fun onRemoved(peripheral: Peripheral) { listener?.onRemoved(peripheral) }
    }

    class BleStateMonitor {
        var filter: IntentFilter? = null

        fun observe(filter: IntentFilter) {
            this.filter = filter
        }
    }

    class StateFilter {
        fun toIntentFilter() = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    class ScannerFactory(private val factory: BleControllerFactory) {
        fun createPeripheral(context: Context, settings: ControllerSettings, policy: ScanPolicy, config: ScanConfiguration) =
            factory.create(context, settings, policy, config)
    }

    class ScanCallback(
        val deviceChecker: DeviceChecker,
        val context: Context,
        val readerFactory: FilteredReaderFactory,
        val mediator: OpeningTriggerMediator,
        val readerPhysicalState: ResponseCallback,
        val configuration: ScanConfiguration,
        val scanner: AbstractBleController,
        val requestAccessController: IRequestAccessController,
        val rescan: Boolean = false,
    ) {
        // The form Java calls for the default argument: the mask and the marker follow the arguments.
        constructor(
            deviceChecker: DeviceChecker, context: Context, readerFactory: FilteredReaderFactory,
            mediator: OpeningTriggerMediator, readerPhysicalState: ResponseCallback, configuration: ScanConfiguration,
            scanner: AbstractBleController, requestAccessController: IRequestAccessController,
            rescan: Boolean, mask: Int, marker: Any?,
        ) : this(deviceChecker, context, readerFactory, mediator, readerPhysicalState, configuration, scanner,
            requestAccessController, if (mask and 256 != 0) false else rescan)
    }

    companion object {
        @JvmStatic fun getSettings(controller: CentralController) = controller.settings
        @JvmStatic fun getCoordinator(controller: CentralController) = controller.coordinator
        @JvmStatic fun getListenerBridge(controller: CentralController) = controller.listenerBridge
        @JvmStatic fun getBleStateMonitor(controller: CentralController) = controller.bleStateMonitor
        @JvmStatic fun getPeripheralFactory(controller: CentralController) = controller.scannerFactory
        @JvmStatic fun getPeripheralControllerFactory(controller: CentralController) = controller.advertiseFactory
        @JvmStatic fun getCloseCallback(controller: CentralController) = controller.pendingCloseCallback

        @JvmStatic fun cancelPendingOpening(controller: CentralController) {
            controller.pendingOpening = null
        }

        @JvmStatic fun setCloseRequested(controller: CentralController, requested: Boolean) {
            controller.closeRequested = requested
        }

        @JvmStatic fun setPendingCloseCallback(controller: CentralController, callback: y.q.a.a<*>?) {
            controller.pendingCloseCallback = callback
        }

        @JvmStatic fun performOpening(controller: CentralController, action: OpeningTriggerAction) {
            controller.pendingOpening = action
        }

        @JvmStatic fun finishScanStart(controller: CentralController) {
            controller.startCallbacks.forEach { it() }
            controller.startCallbacks.clear()
        }
    }
}
