// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a
// callback that reports the end of a reader transaction to whoever it was made for.
package app.ble;

public class ResponseCallback {
    private final Object target;

    public ResponseCallback(Object target) {
        this.target = target;
    }

    public void notifyResponse() {
        if (target instanceof EventSink) {
            ((EventSink) target).onMessage("transaction finished");
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }

    public void invoke() {
        notifyResponse();
    }
}
