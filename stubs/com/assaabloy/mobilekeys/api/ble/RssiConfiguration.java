// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the RSSI thresholds a
// reader advertises for its opening kinds.
package com.assaabloy.mobilekeys.api.ble;

public class RssiConfiguration {
    private final int rssiCamera;
    private final int rssiNfc;
    private final int rssiBleBonding;
    private final int rssiBleNoBonding;

    public RssiConfiguration(int rssiCamera, int rssiNfc, int rssiBleBonding, int rssiBleNoBonding) {
        this.rssiCamera = rssiCamera;
        this.rssiNfc = rssiNfc;
        this.rssiBleBonding = rssiBleBonding;
        this.rssiBleNoBonding = rssiBleNoBonding;
    }
}
