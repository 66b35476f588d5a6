// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: where
// the events of a network reader connection are published.
package app.ble;

import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent;

public interface NetworkEventSink {
    void publish(NetworkConnectionEvent event);
}
