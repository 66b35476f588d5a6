// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): ISO 7816 status words.
package com.assaabloy.seos.access.apdu;

public enum StatusWord {
    SUCCESS(0x9000), FILE_NOT_FOUND(0x6A82), CONDITIONS_NOT_SATISFIED(0x6985),
    INSTRUCTION_NOT_SUPPORTED(0x6D00), CLASS_NOT_SUPPORTED(0x6E00), WRONG_LENGTH(0x6700), UNKNOWN(0x6F00);

    private final int value;

    StatusWord(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public byte[] toBytes() {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static StatusWord fromValue(int value) {
        for (StatusWord sw : values()) {
            if (sw.value == value) {
                return sw;
            }
        }
        return UNKNOWN;
    }
}
