// Stand-in for the Mixpanel Android SDK under its R8 names (the SDK is served, but the code pokes
// its obfuscated internals): MPLog (e): j = warning, c = error,
// written to android.util.Log.
package h.j.a.e;

import android.util.Log;

public final class e {
    private e() {}

    public static void j(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
