/*
 * Works on a PeripheralController only through its static accessors, sharing its session, state
 * receiver, pending connection, reconnect flag and operation slots.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

import y.q.a.a;

// Tears down the current session, then either reconnects to a known device or finishes with the completion callback.
public final class ReconnectTask implements Runnable {
    public final PeripheralController this$0;
    public final a $callback;

    @Override
    public final void run() {
        // The session is closed and the receiver unregistered on every path, before a branch is
        // chosen.
        BleSession session = PeripheralController.getSession(this.this$0);
        if (session != null) {
            session.close();
        }

        BluetoothStateChangeReceiver receiver = PeripheralController.getStateReceiver(this.this$0);
        if (receiver != null) {
            receiver.unRegister();
        }

        PeripheralController.PendingConnection pending = PeripheralController.getPendingConnection(this.this$0);
        // A reconnect is tried only when the pending connection's device id is known to the
        // registry; otherwise the controller is fully torn down.
        if (pending != null && PeripheralController.getDeviceRegistry(this.this$0).isKnownDevice(pending.getDeviceId())) {
            if (PeripheralController.isReconnecting(this.this$0)) {
                PeripheralController.cleanUp(this.this$0);
            } else {
                // Clean up before setting the flag and reconnecting, so the new attempt starts
                // from cleared state. The flag makes a later run of this task only clean up, so it
                // cannot reconnect a second time.
                PeripheralController.cleanUp(this.this$0);
                PeripheralController.setReconnecting(this.this$0, true);
                PeripheralController.reconnect(this.this$0, this.$callback);
            }
        } else {
            // Disconnect only when a connection exists.
            if (PeripheralController.getConnection(this.this$0) != null) {
                PeripheralController.getConnectionManager(this.this$0).disconnect();
            }

            PeripheralController.cleanUp(this.this$0);
            BleOperation operation = PeripheralController.getActiveOperation(this.this$0);
            if (operation != null) {
                operation.cancel();
                PeripheralController.setActiveOperation(this.this$0, null);
            }

            // The queued operation is dropped without being cancelled, unlike the active one
            // above.
            PeripheralController.setQueuedOperation(this.this$0, null);
            // The stored completion callback takes precedence, and the passed callback runs only
            // when none is stored, so at most one of them fires.
            a completion = PeripheralController.getCompletionCallback(this.this$0);
            if (completion != null) {
                completion.invoke();
            } else if (this.$callback != null) {
                this.$callback.invoke();
            }
        }
    }

    public ReconnectTask(final PeripheralController this$0, a callback) {
        super();
        this.this$0 = this$0;
        this.$callback = callback;
    }
}
