// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the settings
// of the reader scan: its signal filter creator (none filters by default).
package com.assaabloy.mobilekeys.api.ble;

public class ReaderScanningParams {
    private final SignalFilterCreator signalFilterCreator;

    public ReaderScanningParams(SignalFilterCreator signalFilterCreator) {
        this.signalFilterCreator = signalFilterCreator;
    }

    public SignalFilterCreator getSignalFilterCreator() {
        return signalFilterCreator;
    }
}
