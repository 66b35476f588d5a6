// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// connection to one reader that a reader session reports through (name, event sink, connection events).
package app.ble;

import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent;
import com.assaabloy.seos.access.apdu.StatusWord;

import i0.d.b;

public interface ReaderConnection {
    String getReaderName();

    NetworkEventSink getEventSink();

    void notifyCallback(ResponseCallback callback);

    NetworkConnectionEvent connectionInfoEvent(StatusWord statusWord);

    NetworkConnectionEvent connectionClosedEvent();

    NetworkConnectionEvent connectionOpenedEvent();

    b getLogger();
}
