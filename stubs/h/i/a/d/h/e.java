// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.d.h.e: a reader in range, as the Origo trigger sees it (c is the reader).
package h.i.a.d.h;

import com.assaabloy.mobilekeys.api.ble.Reader;

public class e {
    public final Reader c;

    public e(Reader reader) {
        this.c = reader;
    }
}
