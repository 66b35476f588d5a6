/*
 * Shuts a CentralController down, either at once or by leaving a request on the controller when an
 * operation is still running. In the deferred case it only records the close request and the
 * callback. Otherwise it tears down every component, detaches the listener and then runs the
 * completion callbacks.
 */
package app.ble;

import y.l;
import y.q.a.a;

public final class CloseReaderTask implements Runnable {
    public final CentralController centralController;
    public final a callback;

    public CloseReaderTask(CentralController centralController, a onClosed) {
        this.centralController = centralController;
        callback = onClosed;
    }

    @Override
    public final void run() {
        // While an operation runs, no teardown happens here. The pending opening is cancelled, and
        // the close flag and callback are stored for later.
        if (CentralController.getCoordinator(this.centralController).isOperationInProgress(centralController)) {
            CentralController.cancelPendingOpening(this.centralController);
            CentralController.setCloseRequested(this.centralController, true);
            CentralController.setPendingCloseCallback(this.centralController, callback);
            return;
        }
        centralController.getComponents().getAdvertiser().stop();
        CentralController.cancelPendingOpening(this.centralController);
        CentralController.Components serviceConfig = centralController.getComponents();
        serviceConfig.setClosed(true);
        serviceConfig.getScanner().destroy();
        serviceConfig.getAdvertiser().release();
        serviceConfig.getServer().close();
        serviceConfig.getReaderConnection().disconnect();
        CentralController.getListenerBridge(this.centralController).setListener(null);
        // The controller's stored close callback runs first. If it returns non-null, this task's
        // callback is skipped; otherwise that callback runs when set.
        a cleared = CentralController.getCloseCallback(this.centralController);
        if (cleared != null && (cleared.invoke()) != null) {
            return;
        }
        a m = callback;
        if (m != null) {
            l result = (l) m.invoke();
        }
    }
}
