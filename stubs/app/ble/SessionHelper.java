// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: hands
// an NFC transaction's result from the card-emulation service to the key store's events.
package app.ble;

import android.app.Service;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;

public final class SessionHelper {
    private final Service service;

    private SessionHelper(Service service) {
        this.service = service;
    }

    public static SessionHelper forService(Service service) {
        return new SessionHelper(service);
    }

    public void sendResponse(Object response) {
        MobileKeys keys = MobileKeysApi.getInstance().getMobileKeys();
        if (response != null && keys instanceof MobileKeysEventSource) {
            ((MobileKeysEventSource) keys).eventSink().onMessage(service.getClass().getSimpleName() + ": " + response);
        }
    }
}
