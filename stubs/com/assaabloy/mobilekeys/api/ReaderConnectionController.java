// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the controller of reader
// connections (NFC settings, BLE scanning).
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;

public class ReaderConnectionController {
    private final NfcParameters nfcParameters;
    private final ScanConfiguration scanConfiguration;
    private boolean scanning;

    public ReaderConnectionController(NfcParameters nfcParameters, ScanConfiguration scanConfiguration) {
        this.nfcParameters = nfcParameters;
        this.scanConfiguration = scanConfiguration;
    }

    public NfcParameters getNfcParameters() { return nfcParameters; }
    public ScanConfiguration getScanConfiguration() { return scanConfiguration; }
    public synchronized void startScanning() { scanning = true; }
    public synchronized void stopScanning() { scanning = false; }
    public synchronized boolean isScanning() { return scanning; }
}
