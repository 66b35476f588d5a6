// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): a response APDU: data then SW1 SW2.
package com.assaabloy.seos.access.apdu;

import java.util.Arrays;

public class ApduResult {
    private final byte[] bytes;

    public ApduResult(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            throw new IllegalArgumentException("response without a status word");
        }
        this.bytes = bytes.clone();
    }

    public ApduResult(byte[] data, StatusWord statusWord) {
        this(concat(data, statusWord.toBytes()));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public byte[] getData() {
        return Arrays.copyOf(bytes, bytes.length - 2);
    }

    public StatusWord getStatusWord() {
        return StatusWord.fromValue(((bytes[bytes.length - 2] & 0xff) << 8) | (bytes[bytes.length - 1] & 0xff));
    }

    public boolean isSuccess() {
        return getStatusWord() == StatusWord.SUCCESS;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
