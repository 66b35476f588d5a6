// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): a command APDU (ISO 7816-4).
package com.assaabloy.seos.access.apdu;

import java.util.Arrays;

public class ApduCommand {
    private final byte[] bytes;
    private final byte[] data;

    ApduCommand(byte[] bytes, byte[] data) {
        this.bytes = bytes;
        this.data = data;
    }

    /** Reads header CLA INS P1 P2 and, in the short form, Lc and the data. */
    public static ApduCommand parse(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            throw new IllegalArgumentException("APDU shorter than its header");
        }
        byte[] data = new byte[0];
        if (apdu.length > 5) {
            int lc = apdu[4] & 0xff;
            if (5 + lc > apdu.length) {
                throw new IllegalArgumentException("APDU shorter than its Lc");
            }
            data = Arrays.copyOfRange(apdu, 5, 5 + lc);
        }
        return new ApduCommand(apdu.clone(), data);
    }

    public int getCla() { return bytes[0] & 0xff; }
    public int getIns() { return bytes[1] & 0xff; }
    public int getP1() { return bytes[2] & 0xff; }
    public int getP2() { return bytes[3] & 0xff; }

    public byte[] getData() {
        return data.clone();
    }

    /** SELECT (INS A4) by DF name (P1 04). */
    public boolean isSelectAid() {
        return getIns() == 0xA4 && getP1() == 0x04;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
