// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// gives a store the Android context it reads from.
package app.ble;

import android.content.Context;

public final class ContextSource {
    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
