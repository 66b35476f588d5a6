// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): BLE scan configuration: its
// opening triggers (the first is the root) and settings.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanConfiguration {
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
}
