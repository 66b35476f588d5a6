// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): its constants.
package com.assaabloy.seos.access.util;

public final class SeosConstants {
    /** Application identifier of the Seos applet (RID A000000440). */
    private static final byte[] SEOS_APPLET_AID = {
            (byte) 0xA0, 0x00, 0x00, 0x04, 0x40, 0x00, 0x01, 0x01, 0x00, 0x01};

    private SeosConstants() {}

    public static byte[] getSeosAppletAid() {
        return SEOS_APPLET_AID.clone();
    }
}
