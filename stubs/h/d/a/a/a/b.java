// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// default body of BluetoothStateChangedListener.onBluetoothDisabling (its DefaultImpls under the R8 name h.d.a.a.a.b), which does nothing.
package h.d.a.a.a;

import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

public final class b {
    private b() {}

    public static void a(BluetoothStateChangeReceiver.BluetoothStateChangedListener listener) {
    }
}
