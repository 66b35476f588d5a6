/*
 * Turns an int array into a string. Each int carries two 16-bit characters, high half first, and
 * each pair of ints forms a four-character block that AppUtils.encryptBlock transforms in place,
 * using a copy of sKeys and the flag false. The first length characters of the result are
 * returned. The parity of sState + 109 decides the starting index and the buffer sizes.
 */
package app.keys.codec;

import app.util.AppUtils;

public final class StringDecoder {
    public static int sCount = 1;
    public static int sState;
    public static int[] sKeys = {};

    /**
     * Unpacks two characters from each int of {@code out}, decodes them in blocks of four
     * and returns the first {@code length} characters.
     */
    public static String decode3J(int[] out, int length) {
        char[] block, decryptedString;
        int[] output;
        int index;

        int step = sState + 109;
        sCount = step % 128;
        int parity = step % 2;

        if (parity == 0) {
            block = new char[5];
            decryptedString = new char[out.length >> 1];
            output = (int[]) sKeys.clone();
            index = 1;
        } else {
            block = new char[4];
            decryptedString = new char[out.length << 1];
            output = (int[]) sKeys.clone();
            index = 0;
        }

        // Each round consumes out[index] and out[index + 1] and writes four chars starting at
        // index * 2. For example, index 2 fills chars 4 to 7.
        while (index < out.length) {
            int roundStep = sState + 45;
            sCount = roundStep % 128;
            boolean evenRound = roundStep % 2 == 0;
            block[0] = (char) (out[index] >> 16);
            block[1] = (char) out[index];
            int next = index + 1;
            block[2] = (char) (out[next] >> 16);
            block[3] = (char) out[next];
            AppUtils.encryptBlock(block, output, false);
            int offset = index << 1;
            decryptedString[offset] = block[0];
            decryptedString[offset + 1] = block[1];
            decryptedString[offset + 2] = block[2];
            decryptedString[offset + 3] = block[3];
            index += 2;
        }

        // On the odd-parity path the buffer holds 2 * out.length chars, and length must not be
        // larger than that.
        return new String(decryptedString, 0, length);
    }

}
