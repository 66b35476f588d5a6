// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the key
// controllers' adapter over the MobileKeys API.
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;

public class KeysAdapter {
    private final MobileKeys mobileKeys;
    private boolean initialized;

    public KeysAdapter(MobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    public void initialize() {
        initialized = true;
    }
}
