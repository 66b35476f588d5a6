// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.d.k.b: the Origo NFC configuration, which hands on to the app's own copy (NfcDelegate),
// and its predicate b_2 that says whether to answer an NFC reader (mode 0: every reader).
package h.i.a.d.k;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

import nfc.access.NfcAttempt;
import nfc.access.NfcDelegate;

public class b extends NfcDelegate {
    public b(NfcConfiguration config) {
        super(config);
    }

    public static class b_2 implements NfcAttempt {
        private final byte mode;

        public b_2(byte mode) {
            this.mode = mode;
        }

        @Override
        public boolean attemptNfc() {
            return mode == 0;
        }
    }
}
