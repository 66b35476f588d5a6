// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// side of the key store that hands out its event sink.
package app.ble;

public interface MobileKeysEventSource {
    EventSink eventSink();
}
