// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// receiver of the SDK's events and statistics. Every member has a default, as implementers
// override different ones.
package app.ble;

public interface EventSink {
    default void onMessage(String message) {}

    default void onCode(String code, int value) {}

    default void onClose() {}

    default void onItemReceived(Event event) {}

    default void onStatus(Event.Status status) {}

    default void setSessionToken(String token) {}

    default void updateAppInfo() {}

    default void processEvent(Event event) {}

    default void processEventResult(Event.Result result) {}

    default void trackEvent(String token, int type) {}

    default void push(Event event) {
        processEvent(event);
    }

    default Iterable<Event> singletonIterable(Event event) {
        return java.util.Collections.singletonList(event);
    }
}
