/*
 * Reports whether any mobile key in a list carries additional metadata equal to a string produced
 * by decrypt. checkKeys clears checked, walks the keys, turns each key's metadata into hex text
 * through KeyMetadata.toHexString and compares it with a decoded string, setting checked when the
 * two are equal; isChecked reads the flag back. The static counters sIndex and sPosition are
 * shared by every instance and by all three methods: the steps store a sum modulo 128 in one of
 * them, and the parity of that sum picks a branch.
 */
package app.keys;

import android.text.TextUtils;
import android.util.TypedValue;

import app.mobilekey.session.KeyMetadata;
import app.util.AppUtils;

import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.List;

public final class KeyChecker {
    public static int sIndex = 1;
    public static int sPosition;
    public boolean checked = false;

    /**
     * Returns the flag left by the most recent checkKeys call; before that it stores sPosition + 1
     * modulo 128 in sIndex.
     */
    public final boolean isChecked() {
        int step = sPosition + 2 - 1;
        sIndex = step % 128;
        int parity = step % 2;

        if ((parity == 0 ? (char) 5 : 'X') != 'X') {
            throw null;
        }

        return this.checked;
    }

    /**
     * Sets {@code checked} when the additional metadata of one of the keys matches a decoded value.
     */
    public final void checkKeys(List<MobileKey> notifications) {
        int index = sIndex;
        int mixed = index ^ 0x23;
        int step = ((index & 0x23 | mixed) << 1) - mixed;
        sPosition = step % 128;
        int parity = step % 2;
        // Cleared before the loop, so an empty list, or a list where no key matches, leaves
        // checked false.
        checked = false;
        for (MobileKey mobileKey : notifications) {
            int keyStep = sIndex + 69;
            sPosition = keyStep % 128;
            int keyParity = keyStep % 2;
            int branch = 16;
            // An empty hex string sets branch to 50, which skips the comparison block and goes
            // straight to the counter update at the end of the loop body.
            String toHexString = KeyMetadata.toHexString(mobileKey.getAdditionalMetadata(16));
            if (TextUtils.isEmpty(toHexString)) {
                branch = 50;
            }

            // Leaving this block through break matched skips the assignment to checked, so the
            // loop moves on to the next key.
            matched:
            {
                if (branch != 50) {
                    int checkStep = sPosition + 73 - 1;
                    int checkTurn = (checkStep & ~0) + (checkStep | 0xffffffff);
                    sIndex = checkTurn % 128;
                    // The parity of checkTurn picks one of two decrypt calls to build the
                    // comparison string; the two calls differ only in the sequence and signature
                    // arguments, which are computed from the thread priority and
                    // TypedValue.complexToFloat.
                    if ((checkTurn % 2 == 0 ? 0 : 1) != 1) {
                        int threadPriority = android.os.Process.getThreadPriority(1);
                        int priorityLow = threadPriority & ~0x13;
                        int priorityMix = threadPriority ^ 0xffffffec | priorityLow;
                        float complexToFloat = TypedValue.complexToFloat(1);
                        // If the texts are not equal the expression gives 24 and the block is
                        // left; if they are equal it gives 93 and control falls through to set
                        // checked.
                        if ((decrypt("", "", ((priorityLow | priorityMix) << 1) - (priorityMix ^ priorityLow) >> 25,
                                "",
                                (char) (54577 / (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1))).intern()
                                .equals(toHexString) ? 93 : 24) == 24) {
                            break matched;
                        }
                    } else {
                        int threadPriority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int sign = -(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int signMix = sign ^ 0xd531;
                        int doubled = (0xd531 & sign | signMix) << 1;
                        int negated = -signMix;
                        // Here the comparison result is mapped to 1 or 0, and anything but 1
                        // leaves the block.
                        if ((decrypt("", "", threadPriority, "",
                                (char) ((doubled & negated) + (doubled | negated))).intern().equals(toHexString) ? 1 : 0) != 1) {
                            break matched;
                        }
                    }

                    // Reached only after the hex text of the current key equals the decoded string
                    // in one of the two branches.
                    this.checked = true;
                    int position = sPosition;
                    int low = position & 1;
                    int high = (position | 1) & ~low;
                    int carry = -(-(low << 1));
                    int doneStep = (high & carry) + (high | carry);
                    sIndex = doneStep % 128;
                    if ((doneStep % 2 == 0 ? 32 : 36) != 32) {
                        return;
                    }
                    throw null;
                }
            }
            // Runs for each key whose text did not match, stepping sIndex from sPosition before
            // the next pass.
            int position = sPosition;
            int masked = position & 0x6f;
            int nextStep = masked - ~(position ^ 0x6f | masked) - 1;
            sIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int position = sPosition;
        int masked = position & 0x3b;
        int endStep = masked - ~-(-(position ^ 0x3b | masked)) - 1;
        sIndex = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Decodes {@code methodName} with the characters of {@code decrypt} and {@code className}.
     */
    public static String decrypt(String methodName, String className, int sequence, String decrypt, char signature) {
        int position = sPosition;
        int step = position + 43;
        sIndex = step % 128;
        int parity = step % 2;
        int branchStep = position + 83;
        sIndex = branchStep % 128;
        // Decoding runs only when branchStep is odd; when it is even, control goes to the throw at
        // the end of the method.
        if (branchStep % 2 != 0) {
            char[] keyChars = decrypt.toCharArray();
            char[] seedChars = className.toCharArray();
            char[] input = methodName.toCharArray();
            int innerStep = sPosition + 43;
            sIndex = innerStep % 128;
            int innerParity = innerStep % 2;
            // The edits below work on copies of the arrays. The signature is XORed into the first
            // key char and sequence is added to the third seed char, so decrypt needs at least one
            // char and className needs at least three.
            char[] key = (char[]) keyChars.clone();
            char[] seed = (char[]) seedChars.clone();
            key[0] = (char) (signature ^ key[0]);
            seed[2] += (char) sequence;
            int length = input.length;
            char[] output = new char[length];
            int index = 0;
            // When roundParity is odd, each round lets AppUtils.mixBlockPair update key and seed
            // for the current index, then XORs the input char with key[(index + 3) % 4] and a
            // fixed long, keeping the low 16 bits. For example, index 0 uses key[3] and index 1
            // uses key[0], so key needs four chars.
            while (index < length) {
                int roundStep = sPosition + 123;
                sIndex = roundStep % 128;
                int roundParity = roundStep % 2;
                AppUtils.mixBlockPair(key, seed, index);
                if (roundParity == 0) {
                    long mixed = (input[index] ^ key[index - 3 << 5]) - -424373728076350815L;
                    long zero = 0;
                    output[index] = (char) (int) (zero | mixed + zero);
                    index += 100;
                    continue;
                }
                long mixed = input[index] ^ key[(index + 3) % 4] ^ 0xfa1c5257be003aa1L;
                long zero = 0;
                output[index] = (char) (int) (mixed ^ zero ^ zero);
                index++;
            }
            // The result has exactly as many chars as methodName.
            return new String(output);
        }
        decrypt.toCharArray();
        throw null;
    }
}
