/*
 * Builds a key's metadata string from a MobileKey's additional metadata entries 12, 13, 14, 15 and
 * 17. Entry 17 is hex-encoded and compared with a decoded string. The outcome decides whether
 * entries 13 and 14 go through ByteCodec.decode or ByteCodec.encode, and entry 12 goes through the
 * i0.a.h helpers. The stored value is the hex form of entry 15. decodeString and toHexString share
 * the static sequence and cursor counters, so each call shifts what later calls see, and some
 * counter parities end a call with an exception.
 */
package app.mobilekey.session;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.keys.codec.ByteCodec;

import com.assaabloy.mobilekeys.api.MobileKey;

import support.cipher.KeyStream;

public class KeyMetadata {
    /**
     * Shared by both static methods; every update stores a sum modulo 128.
     */
    public static int sequence = 0;
    public static int cursor = 1;
    public final String metadata;

    public KeyMetadata(MobileKey key) {
        byte[] status = key.getAdditionalMetadata(17);
        // Stays 1 only when entry 17 exists and its hex form equals the decoded string.
        int matches = 1;
        if (status != null) {
            String decoded = toHexString(key.getAdditionalMetadata(17));
            // Any pressed-state duration below 65536 ms shifts down to an offset of 0.
            int ch = ViewConfiguration.getPressedStateDuration() >> 16;
            int lastIndex = TextUtils.lastIndexOf("", '0');
            // The seed char is lastIndex + 0xcb0c, written as XOR plus shifted carry.
            if (!decoded.equals(decodeString(ch, "", (char) ((lastIndex ^ 0xcb0c) + ((0xcb0c & lastIndex) << 1)),
                    "", "").intern())) {
                matches = 0;
            }
        } else {
            matches = 0;
        }

        byte[] primaryData = key.getAdditionalMetadata(13);
        // A match sends entries 13 and 14 through ByteCodec.decode, a mismatch through
        // ByteCodec.encode; a null entry skips both.
        if (matches != 0) {
            if (primaryData != null) {
                ByteCodec.decode(primaryData);
            }
        } else if (primaryData != null) {
            ByteCodec.encode(primaryData);
        }

        byte[] secondaryData = key.getAdditionalMetadata(14);
        if (matches != 0) {
            if (secondaryData != null) {
                ByteCodec.decode(secondaryData);
            }
        } else if (secondaryData != null) {
            ByteCodec.encode(secondaryData);
        }

        byte[] rangeData = key.getAdditionalMetadata(12);
        if (rangeData != null) {
            i0.a.h.g.c encoder = i0.a.h.g.a.a_4;
            i0.a.h.f.a(i0.a.h.g.a.b(rangeData, 0, rangeData.length));
        }

        // A missing entry 15 takes toHexString's null branch.
        this.metadata = toHexString(key.getAdditionalMetadata(15));
    }

    // Decodes an obfuscated string from its data, key and state characters.
    public static String decodeString(int offset, String data, char seed, String keyText, String stateText) {
        Object source = data;
        // 91 != 63 is constant true, so state is always stateText's chars.
        char[] state = (char[]) (91 != 63 ? stateText.toCharArray() : stateText);
        // Three updates run in order, each modulo 128: cursor = sequence + 93, sequence = cursor +
        // 115, cursor = sequence + 63; from sequence 0 they give 93, 80 and 15.
        int step = sequence + 93;
        cursor = step % 128;
        int parity = step % 2;
        char[] keyChars = keyText.toCharArray();
        if (0 == 0) {
            int step2 = cursor + 115;
            sequence = step2 % 128;
            int parity2 = step2 % 2;
            source = data.toCharArray();
            int step3 = sequence + 63;
            cursor = step3 % 128;
            int parity3 = step3 % 2;
        }
        char[] dataChars = (char[]) source;
        // Clones keep KeyStream's changes off the caller-derived arrays; for non-empty data
        // keyText needs four chars, since (i + 3) % 4 reaches 3, and stateText three for index 2.
        char[] keyCopy = (char[]) keyChars.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int max = dataChars.length;
        char[] cipher = new char[max];
        for (int i = 0; i < max; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            // KeyStream.advance updates the copies for index i, then the data char is XORed with
            // key char (i + 3) % 4 and the constant, whose char cast keeps the low 16 bits.
            cipher[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ 0L ^ 1544440568 ^ 0);
        }
        return new String(cipher);
    }

    public static String toHexString(byte[] in) {
        int current = sequence;
        int flag = 1;
        // step is sequence + 71, stored as cursor and reused as next in the null branch.
        int step = (current ^ 0x47) + ((current & 0x47) << 1);
        int next = step % 128;
        cursor = next;
        int parity = step % 2;
        if (in != null) {
            StringBuilder builder = new StringBuilder();
            int length = in.length;
            int current1 = sequence;
            int mask = current1 & 0x45;
            // step1 is sequence + 69, by 2*(a|b) - (a^b) = a + b.
            int step1 = ((current1 ^ 0x45 | mask) << 1) - ((current1 | 0x45) & ~mask);
            cursor = step1 % 128;
            int parity1 = step1 % 2;
            int index = 0;
            while ((index < length ? 57 : 25) != 25) {
                int ch = cursor;
                int encoded = (ch ^ 0x6d | ch & 0x6d) << 1;
                int negated = -(~ch & 0x6d | ch & ~0x6d);
                // Before each byte, sequence becomes cursor + 109 modulo 128.
                int step2 = (encoded ^ negated) + ((negated & encoded) << 1);
                sequence = step2 % 128;
                int parity2 = step2 % 2;
                // b & 0xff passes the byte as unsigned, so -1 becomes 255 for the format string.
                byte b = in[index];
                float minVolume = AudioTrack.getMinVolume();
                // sign is the signum of the platform minimum track volume and becomes
                // decodeString's offset.
                int sign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                int offsetBefore = -TextUtils.getOffsetBefore("", 0);
                // The seed is offsetBefore + 0x56b4, since ~-x equals x - 1.
                builder.append(String.format(decodeString(sign, "",
                        (char) ((offsetBefore & 0x56b4) - ~-(-(offsetBefore | 0x56b4)) - 1), "", "")
                        .intern(), Integer.valueOf(b & 0xff)));
                // These three lines advance index by one: from 0, index becomes 3, previous 2,
                // then 4 + ~2 = 1.
                index += 3;
                int previous = index - 1;
                index = ((previous & ~0) << 1) + ~previous;
                int ch2 = cursor;
                // step3 is cursor + 117, after decodeString has already moved both counters in
                // this iteration.
                int step3 = (ch2 & ~0x75 | ~ch2 & 0x75) - ~((ch2 & 0x75) << 1) - 1;
                sequence = step3 % 128;
                int parity3 = step3 % 2;
            }
            String result = builder.toString();
            int current2 = sequence;
            int step4 = (current2 ^ 0x52) + ((current2 & 0x52) << 1);
            // step5 is sequence + 81; odd returns the hex text, even throws ArithmeticException
            // from the division by zero.
            int step5 = (step4 & ~0) + (step4 | 0xffffffff);
            cursor = step5 % 128;
            if ((step5 % 2 != 0 ? 0 : flag) != 0) {
                try {
                    int trap = 90 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // For null input step6 is next + 3: even returns an empty string, odd throws
        // NullPointerException.
        int step6 = (next & 3) + (next | 3);
        sequence = step6 % 128;
        if ((step6 % 2 != 0 ? 14 : 43) != 14) {
            return "";
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
