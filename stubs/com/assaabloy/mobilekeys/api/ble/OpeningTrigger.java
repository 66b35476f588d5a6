// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): an opening trigger: told
// of its life cycle and of readers in range, it answers scans with an opening action.
package com.assaabloy.mobilekeys.api.ble;

public abstract class OpeningTrigger implements OpeningTriggerMediator {
    public enum ConnectionMode { BLE_ONLY, NETWORK_ONLY, BLE_AND_NETWORK }

    public interface NetworkCondition {
        boolean shoudlUseNetwork(Reader reader);
    }

    public void onCreate() {}
    public void onStart() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onReadersInRange() {}
    public void onNoReadersInRange() {}

    public OpeningTriggerAction onScanReceived(Reader reader) {
        return OpeningTriggerAction.noOpening();
    }

    public void onSessionFinished(String readerName, OpeningStatus openingStatus, OpeningType openingType) {}

    public ConnectionMode getConnectionMode() {
        return ConnectionMode.BLE_ONLY;
    }

    /** When set, decides per reader whether to open over the network; none by default. */
    public NetworkCondition getNetworkCondition() {
        return null;
    }

    public boolean failedNetworkShouldFallbackToBle() {
        return true;
    }

    /** Made part of a central controller's scan: starts the trigger's life cycle. */
    public void create(Object controller) {
        onCreate();
    }
}
