// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// controller of the BLE peripheral role: its session, pending connection and operations, torn down on its settings' scheduler.
package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration

internal class PeripheralController(
    private val settings: ControllerSettings,
    private val factory: PeripheralFactory,
    private val filter: ReaderFilter,
    private val keysApiAdapter: KeysAdapter,
    private val stateHolder: KeysController.StateHolder,
) {
    private val startCallbacks = mutableListOf<() -> Any?>()
    private var running = false
    private var active = false
    private var session: BleSession? = null
    private var stateReceiver: BluetoothStateChangeReceiver? = null
    private var pendingConnection: PendingConnection? = null
    private val deviceRegistry = DeviceRegistry()
    private val connectionManager = ConnectionManager()
    private var connection: Any? = null
    private var reconnecting = false
    private var activeOperation: BleOperation? = null
    private var queuedOperation: BleOperation? = null
    private var completionCallback: y.q.a.a<*>? = null
    private var state: PeripheralState? = null
    private var peripheralState: PeripheralState? = null

    fun isRunning() = running

    fun start(context: Context, scanConfiguration: ScanConfiguration) {
        running = true
        startCallbacks.forEach { it() }
        startCallbacks.clear()
    }

    fun activate() {
        active = true
    }

    fun refresh() {
        if (running) activate()
    }

    fun reset() {
        settings.post(ReconnectTask(this, null))
    }

    fun addStartCallback(callback: () -> Any?) {
        startCallbacks.add(callback)
    }

    class PendingConnection(val deviceId: String)

    class DeviceRegistry {
        private val knownDevices = mutableSetOf<String>()

        fun isKnownDevice(deviceId: String) = deviceId in knownDevices
    }

    class ConnectionManager {
        fun disconnect() = Unit
    }

    companion object {
        @JvmStatic fun getSession(controller: PeripheralController) = controller.session
        @JvmStatic fun getStateReceiver(controller: PeripheralController) = controller.stateReceiver
        @JvmStatic fun getPendingConnection(controller: PeripheralController) = controller.pendingConnection
        @JvmStatic fun getDeviceRegistry(controller: PeripheralController) = controller.deviceRegistry
        @JvmStatic fun getConnectionManager(controller: PeripheralController) = controller.connectionManager
        @JvmStatic fun getConnection(controller: PeripheralController) = controller.connection
        @JvmStatic fun isReconnecting(controller: PeripheralController) = controller.reconnecting
        @JvmStatic fun getActiveOperation(controller: PeripheralController) = controller.activeOperation
        @JvmStatic fun getCompletionCallback(controller: PeripheralController) = controller.completionCallback
        @JvmStatic fun getState(controller: PeripheralController) = controller.state
        @JvmStatic fun getPeripheralState(controller: PeripheralController) = controller.peripheralState

        @JvmStatic fun setReconnecting(controller: PeripheralController, reconnecting: Boolean) {
            controller.reconnecting = reconnecting
        }

        @JvmStatic fun setActiveOperation(controller: PeripheralController, operation: BleOperation?) {
            controller.activeOperation = operation
        }

        @JvmStatic fun setQueuedOperation(controller: PeripheralController, operation: BleOperation?) {
            controller.queuedOperation = operation
        }

        @JvmStatic fun setState(controller: PeripheralController, state: PeripheralState?) {
            controller.state = state
        }

        @JvmStatic fun setPeripheralState(controller: PeripheralController, state: PeripheralState?) {
            controller.peripheralState = state
        }

        @JvmStatic fun cleanUp(controller: PeripheralController) {
            controller.session = null
            controller.connection = null
        }

        @JvmStatic fun reconnect(controller: PeripheralController, callback: y.q.a.a<*>?) {
            controller.completionCallback = callback
            controller.activate()
        }
    }
}
