/*
 * Collects the metadata names of the Origo mobile keys held by MobileKeysManager2 into a list, in
 * the same order as the keys. listKeyNames checks the manager, its key list and each key's
 * metadata with Intrinsics.checkNotNull, and it calls decodeName to build each check's message
 * from arguments derived from Android calls such as AudioTrack.getMinVolume, View.resolveSize and
 * the process id. decodeName builds its text from the shared sTable. The static counters sCount
 * and sState, together with static counters on OrigoMobileKey and KeyMetadata, are advanced modulo
 * 128 as the loop runs, and some of their parities select a branch.
 */
package app.keys.codec;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.mobilekey.session.KeyMetadata;
import app.mobilekey.session.MobileKeysManager2;
import kotlin.jvm.internal.Intrinsics;

import com.hid.origo.api.OrigoMobileKey;

import java.util.ArrayList;
import java.util.List;

public final class KeyNames {
    public static int sCount = 1;
    public static int sState;
    public static short[] sTable = {};

    /**
     * @return the list of key names obtained from OrigoMobileKey instances provided by the mobile keys manager.
     */
    public static final List<String> listKeyNames() {

        // Created outside the try block so the caller still gets every name gathered before an
        // exception.
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            MobileKeysManager2 instance = MobileKeysManager2.getInstance();
            float minVolume = AudioTrack.getMinVolume();
            int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int volumeNot = -(~volumeSign & ~0 | volumeSign & 0);
            int startSeed = (volumeNot ^ 0x6ca79bc9) + ((0x6ca79bc9 & volumeNot) << 1);
            int lastIndex = -TextUtils.lastIndexOf("", '0');
            int lastIndexNot = -(~lastIndex & ~0 | lastIndex & 0);
            int lengthSeed = (lastIndexNot & ~0xc1c) + (lastIndexNot | 0xfffff3e3);
            int tableBase = 479490945 - ~(android.os.Process.myPid() >> 22) - 1;
            short key = (short) (-62 - ~-View.resolveSize(0, 0) - 1);
            int pidBits = android.os.Process.myPid() >> 22;
            int pidMix = ~pidBits & 0x54 | pidBits & ~0x54;
            int pidCarry = (pidBits & 0x54) << 1;
            // Kotlin's checkNotNull throws a NullPointerException with the decoded text as its
            // message when getInstance returns null; the catch below then returns the list, which
            // is still empty at that point.
            Intrinsics.checkNotNull(instance,
                    decodeName(~startSeed + ((startSeed & ~0) << 1), (lengthSeed & ~0) + (lengthSeed | 0xffffffff),
                            tableBase, key, (byte) ((pidMix ^ pidCarry) + ((pidCarry & pidMix) << 1))).intern());
            // The keys come from getOrigoKeys().listMobileKeys(), and a null list is rejected the
            // same way.
            List<OrigoMobileKey> listMobileKeys = instance.getOrigoKeys().listMobileKeys();
            int doubleTapStart = 1822923720 - TextUtils.indexOf("", '0');
            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() >> 16;
            int timeoutLow = doubleTapTimeout & ~0xc1b;
            int timeoutHigh = doubleTapTimeout | 0xfffff3e4;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int zoomSign = -(-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int zoomBits = zoomSign & 0x1c9473a0;
            long uptimeMillis = SystemClock.uptimeMillis();
            int uptimeSign = -(-(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int uptimeBits = uptimeSign & 0x5c;
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            int capsBits = capsMode & 0x41;
            Intrinsics.checkNotNull(listMobileKeys,
                    decodeName(doubleTapStart, ((timeoutLow | timeoutHigh) << 1) - (timeoutHigh ^ timeoutLow),
                            zoomBits + (0x1c9473a0 ^ zoomSign | zoomBits),
                            (short) (((uptimeSign ^ 0x5c | uptimeBits) << 1) - ((uptimeSign | 0x5c) & ~uptimeBits)),
                            (byte) (capsBits - ~-(-(capsMode ^ 0x41 | capsBits)) - 1)).intern());
            // The size is read once, so the loop visits positions 0 to size - 1 of the list as it
            // was at that moment.
            int size = listMobileKeys.size();
            int state = sState;
            int stateMix = (state ^ 0x45 | state & 0x45) << 1;
            int stateNot = -(~state & 0x45 | state & ~0x45);
            int loopStart = (stateMix & stateNot) + (stateNot | stateMix);
            sCount = loopStart % 128;
            int loopParity = loopStart % 2;
            int index = 0;
            // Each pass reads one key's metadata and appends its name, so arrayList.get(i) belongs
            // to listMobileKeys.get(i) for every name collected.
            while (index < size) {
                int roundStep = sState + 33 - 1;
                int round = ~roundStep + ((roundStep & ~0) << 1);
                sCount = round % 128;
                int roundParity = round % 2;
                OrigoMobileKey origoMobileKey = listMobileKeys.get(index);
                // The static counters of OrigoMobileKey are read and updated here around the read
                // of the metadata field, so their values change with each key listed.
                int keyPosition = OrigoMobileKey.sPosition;
                int keyBits = keyPosition & 0x35;
                int keyMix = keyPosition ^ 0x35 | keyBits;
                int keyStep = (keyBits ^ keyMix) + ((keyMix & keyBits) << 1);
                int keyIndex = keyStep % 128;
                OrigoMobileKey.sIndex = keyIndex;
                int keyParity = keyStep % 2;
                KeyMetadata metadata = origoMobileKey.metadata;
                int keyNext = (keyIndex ^ 0x35) + ((keyIndex & 0x35) << 1);
                OrigoMobileKey.sPosition = keyNext % 128;
                int keyNextParity = keyNext % 2;
                int blue = -(-Color.blue(0));
                int blueBits = blue & 0x6ca79be9;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int zoomCompare = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                int indexOf = TextUtils.indexOf("", "", 0);
                int indexBits = indexOf & 0x1c9473d3;
                int indexMix = -(-(0x1c9473d3 ^ indexOf | indexBits));
                float complexToFloat = TypedValue.complexToFloat(0);
                int floatCompare = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                int offsetAfter = -(-TextUtils.getOffsetAfter("", 0));
                int offsetBits = offsetAfter & ~0xf;
                // A key without metadata stops the collection through the catch block; the names
                // gathered for the earlier keys are kept.
                Intrinsics.checkNotNull(metadata,
                        decodeName(blueBits + (0x6ca79be9 ^ blue | blueBits), (zoomCompare & ~0xc1c) + (zoomCompare | 0xfffff3e3),
                                (indexBits & indexMix) + (indexMix | indexBits),
                                (short) ((floatCompare ^ 0xffffffd5) + ((floatCompare & ~0x2a) << 1)),
                                (byte) (((offsetAfter | 0xfffffff0) & ~offsetBits) - ~(offsetBits << 1) - 1)).intern());
                // The static sequence and cursor counters of KeyMetadata are advanced in the same
                // way around the read of metadata.metadata, which supplies the name.
                int metadataPosition = KeyMetadata.sequence;
                int metadataStep = (metadataPosition & 0x5a) + (metadataPosition | 0x5a) - 1;
                int metadataIndex = KeyMetadata.cursor = metadataStep % 128;
                int metadataParity = metadataStep % 2;
                String name = metadata.metadata;
                int metadataNext = metadataIndex + 45;
                KeyMetadata.sequence = metadataNext % 128;
                int metadataNextParity = metadataNext % 2;
                // When fallback is even, a null name is stored as an empty string, so the list
                // keeps one entry per key.
                if (name == null) {
                    int fallback = sCount + 84 - 0 - 1;
                    sState = fallback % 128;
                    if (fallback % 2 != 0) {
                        throw null;
                    }
                    name = "";
                }
                arrayList.add(name);
                index++;
                int nextState = sState;
                int nextMix = nextState ^ 9;
                int nextCarry = (nextState & 9) << 1;
                int next = ((nextMix | nextCarry) << 1) - (nextCarry ^ nextMix);
                sCount = next % 128;
                int nextParity = next % 2;
            }
        } catch (Exception e) {
            // Any exception ends the loop early, and only the stack trace is printed.
            e.printStackTrace();
        }
        int end = sState;
        end = sCount + 113;
        sState = end % 128;
        if ((end % 2 != 0 ? 18 : 57) != 57) {
            int failure = 39 / 0;
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Decodes a string from the character table, starting at {@code base}.
     */
    public static String decodeName(int start, int len, int base, short key, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        // The stored length is len + 3099; only len = -3100 gives -1, and that value means the
        // length is read from sTable instead.
        int length = len + 3099;
        int skip = 0;
        int data_iterator = 1;
        boolean fromTable = length == -1;
        if (fromTable) {
            int step = sCount + 1;
            sState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The table entry at base - 479490945 holds the length minus 3099; for example, an
            // entry of 2 gives a length of 3101.
            length = (short) (sTable[base - 479490945] + 3099);
        }

        // A length of zero or less returns an empty string.
        if (length > 0) {
            // Entries are read backwards, starting at base - 479490945 + length - 2, or one higher
            // when the length came from the table. After length - 1 steps the walk stops at offset
            // 1 in the table case, so the length entry itself is never read as a character.
            int data_position = base + length - 2 - 479490945;
            if (fromTable) {
                int step = sState + 103;
                sCount = step % 128;
                int parity = step % 2;
                skip = 1;
            } else {
                int step = sCount + 1;
                sState = step % 128;
                int parity = step % 2;
            }
            data_position += skip;

            // The first character comes directly from start; for example, start = 1822923707 gives
            // char code 65.
            char data = (char) (start - 1822923642);
            stringBuilder.append(data);

            while (data_iterator < length) {
                // Each later character adds (entry + key) XOR mask to the previous one, so each
                // character depends on every earlier entry, and the char sum wraps modulo 65536.
                // For example, previous 65, entry 3, key 0 and mask 0 give 68.
                data += (short) (sTable[data_position] + key) ^ mask;
                int step = sState + 27;
                sCount = step % 128;
                int parity = step % 2;
                stringBuilder.append(data);
                data_iterator++;
                data_position--;
            }
        }

        return stringBuilder.toString();
    }

}
