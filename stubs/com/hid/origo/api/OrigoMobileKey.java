// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): a mobile key.
package com.hid.origo.api;

import com.assaabloy.mobilekeys.api.MobileKey;

import app.mobilekey.session.KeyMetadata;

public class OrigoMobileKey {
    // Counters the app's obfuscated code steps.
    public static int sPosition;
    public static int sIndex = 1;
    public final MobileKey c;
    public final KeyMetadata metadata;

    public OrigoMobileKey(MobileKey key) {
        this.c = key;
        this.metadata = new KeyMetadata(key);
    }

    /** The card number shown for the key. */
    public String a() {
        return c.getIdentifier();
    }
}
