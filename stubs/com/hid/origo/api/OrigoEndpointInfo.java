// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the endpoint's state.
package com.hid.origo.api;

import com.assaabloy.mobilekeys.api.EndpointInfo;

public class OrigoEndpointInfo {
    // Counters the app's obfuscated code steps.
    public static int a;
    public static int b = 1;
    public final EndpointInfo c;

    public OrigoEndpointInfo(EndpointInfo info) {
        this.c = info;
    }

    public boolean isPersonalized() {
        return c.isPersonalized();
    }

    /** The endpoint's Seos id as text. */
    public String b() {
        return String.valueOf(c.getSeosId());
    }
}
