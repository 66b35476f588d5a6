package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

import i0.d.b;
import i0.d.c;

public abstract class AbstractBleController implements BluetoothStateChangeReceiver.BluetoothStateChangedListener, CacheObserver {
    private static final b LOG = c.e(AbstractBleController.class);
    public static final long SCAN_INTERVAL_MS = 1000L;
    private boolean bleReady = false;
    public final ScanConfig scheduler;
    public final ScanConfig2 handler;
    private final ScanPolicy registry;
    public final Runnable enableTask;
    public final Runnable disableTask;
    private final BluetoothStateChangeReceiver stateReceiver;
    public final Context context;

    public AbstractBleController(Context context, ScanConfig scheduler, ScanPolicy registry, ScanConfig2 handler) {
        this.context = context;
        this.scheduler = scheduler;
        this.handler = handler;
        this.registry = registry;
        this.enableTask = new CheckRunnable();
        this.disableTask = new StopRunnable();
        this.stateReceiver = new BluetoothStateChangeReceiver(this, context);
    }

    public boolean isBluetoothEnabled() {
        return BleSupportHelper.isBleEnabled(this.context);
    }

    public void registerReceiver() {
        this.stateReceiver.register();
    }

    public void scheduleImmediate() {
        this.postDelayed(0L);
    }

    public final void restart() {
        this.onStop();
        this.stateReceiver.unRegister();
        this.checkScanState();
    }

    public final void stop() {
        this.onTick();
        this.stateReceiver.unRegister();
        this.checkScanState();
    }

    @Override
    public void onBluetoothEnabled() {
        this.postDelayed(1000L);
    }

    @Override
    public void onBluetoothDisabling() {
        h.d.a.a.a.b.a(this);
    }

    @Override
    public void onBluetoothDisabled() {
        this.removeCallbacks();
    }

    public void scheduleDelayedScan() {
        this.postDelayed(1000L);
    }

    public void restartNow() {
        this.removeCallbacks();
        this.postDelayed(0L);
    }

    public void addCallback(AdvertisementResult callback) {
        this.registry.addCallback(callback);
    }

    public void removeCallbacks() {
        this.scheduler.cancel(this.enableTask);
        this.scheduler.post(this.disableTask);
    }

    public final void postDelayed(long delayMs) {
        this.scheduler.postDelayed(this.enableTask, delayMs);
    }

    public BluetoothAdapter getAdapter2() {
        return ((BluetoothManager) this.context.getSystemService(
                StringDecoder.decodeShifted("", '\u008b', 'D', '\u0002'))).getAdapter();
    }

    public abstract boolean isRunning();

    public abstract boolean computeReady();

    @Override
    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean checkScanState();

    public abstract void onTick();

    @Override
    public abstract void onStateChanged();

    public boolean isReady() {
        return this.bleReady;
    }

    public static boolean access$setBleReady$p(AbstractBleController controller, boolean ready) {
        controller.bleReady = ready;
        return ready;
    }

    public static ScanPolicy access$getRegistry$p(AbstractBleController controller) {
        return controller.registry;
    }

    public static boolean access$getBleReady$p(AbstractBleController controller) {
        return controller.bleReady;
    }

    public static b access$getLOG$cp() {
        return LOG;
    }

    // Checks whether scanning can start; retries later while it cannot, waiting longer without permission.
    public final class CheckRunnable implements Runnable {
        @Override
        public void run() {
            if (AbstractBleController.this.isRunning()) {
                AbstractBleController.access$getLOG$cp();
                AbstractBleController.access$setBleReady$p(AbstractBleController.this, AbstractBleController.this.computeReady());
            }

            if (AbstractBleController.access$getBleReady$p(AbstractBleController.this)) {
                AbstractBleController.access$getRegistry$p(AbstractBleController.this).onScanReady();
            } else if (BleSupportHelper.hasBlePermission(AbstractBleController.this.context)) {
                AbstractBleController.access$getLOG$cp();
                AbstractBleController.this.postDelayed(1000L);
            } else {
                AbstractBleController.this.postDelayed(10000L);
            }

        }

        private CheckRunnable() {
        }
    }

    public final class StopRunnable implements Runnable {
        @Override
        public void run() {
            try {
                AbstractBleController.this.checkScanState();
            } catch (Exception e) {
                AbstractBleController.access$getLOG$cp();
            }

            AbstractBleController.access$setBleReady$p(AbstractBleController.this, false);
            AbstractBleController.access$getRegistry$p(AbstractBleController.this).onScanStopped();
        }

        private StopRunnable() {
        }
    }
}
