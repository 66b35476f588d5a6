// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): BLE scan configuration: its
// opening triggers (the first is the root) and settings.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanConfiguration implements app.ble.ScanConfig2 {
    private final List<OpeningTrigger> openingTriggers;
    private final List<Integer> lockServiceCodes;
    private final boolean allowBackgroundScanning;
    private final BluetoothMode bluetoothMode;

    ScanConfiguration(Builder b) {
        openingTriggers = new ArrayList<>(b.openingTriggers);
        lockServiceCodes = b.lockServiceCodes;
        allowBackgroundScanning = b.allowBackgroundScanning;
        bluetoothMode = b.bluetoothMode;
    }

    public OpeningTrigger getRootOpeningTrigger() {
        return openingTriggers.isEmpty() ? null : openingTriggers.get(0);
    }

    public List<OpeningTrigger> getOpeningTriggers() { return openingTriggers; }
    public List<Integer> lockServiceCodes() { return lockServiceCodes; }
    public boolean allowBackgroundScanning() { return allowBackgroundScanning; }
    public BluetoothMode bluetoothMode() { return bluetoothMode; }

    public static class Builder {
        final List<OpeningTrigger> openingTriggers;
        final List<Integer> lockServiceCodes;
        boolean allowBackgroundScanning = true;
        BluetoothMode bluetoothMode = BluetoothMode.CENTRAL;

        public Builder(List<OpeningTrigger> openingTriggers, Integer... lockServiceCodes) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCodes = Arrays.asList(lockServiceCodes);
        }

        public Builder setAllowBackgroundScanning(boolean allow) { allowBackgroundScanning = allow; return this; }
        public Builder setBluetoothModeIfSupported(BluetoothMode mode) { bluetoothMode = mode; return this; }
        public ScanConfiguration build() { return new ScanConfiguration(this); }
    }

    // Read by the copied BLE controllers in app.ble.
    private final app.ble.BluetoothModeWatcher modeWatcher = new app.ble.BluetoothModeWatcher();
    private final ReaderScanningParams readerScanningParams = new ReaderScanningParams(address -> null);
    private final ReaderConnectionParams readerConnectionParams = new ReaderConnectionParams();
    private final app.ble.AdvertisementData defaultVendorData = new app.ble.AdvertisementData(null);

    public ReaderScanningParams getReaderScanningParams() { return readerScanningParams; }
    public ReaderConnectionParams getReaderConnectionParams() { return readerConnectionParams; }
    public void bg00670067ggg0067(app.ble.BluetoothModeWatcher.ModeChangeCallback listener) { modeWatcher.setListener(listener); }
    public void b006700670067ggg0067() { modeWatcher.clearListener(); }

    @Override public app.ble.AdvertisementData defaultAdvertisementVendorData() { return defaultVendorData; }
    @Override public int rssiSensitivity() { return 0; }
    @Override public long scanCleanupInterval() { return 1000L; }
    @Override public long scanTimeout() { return 5000L; }
    @Override public ScanMode scanMode() { return ScanMode.OPTIMIZE_POWER_CONSUMPTION; }
    @Override public android.bluetooth.le.ScanFilter.Builder scanFilterBuilder() { return null; }
    @Override public android.bluetooth.le.ScanSettings scanSettings() { return null; }

    /** Each lock service code as a 16-bit service UUID on the Bluetooth base UUID. */
    @Override
    public java.util.Map<Integer, LockServiceUuid> lockServiceCodeUuids() {
        java.util.Map<Integer, LockServiceUuid> uuids = new java.util.LinkedHashMap<>();
        for (Integer code : lockServiceCodes) {
            uuids.put(code, new LockServiceUuid(new java.util.UUID(((long) code << 32) | 0x1000L, 0x800000805F9B34FBL)));
        }
        return uuids;
    }

    public static class LockServiceUuid {
        private final java.util.UUID serviceUuid;

        public LockServiceUuid(java.util.UUID serviceUuid) { this.serviceUuid = serviceUuid; }

        public java.util.UUID getServiceUuid() { return serviceUuid; }
    }
}
