// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the device side the SDK
// would keep: invitation codes a run or test gives, the endpoint's personalisation, its keys and
// the readers in range that a run or test places. Not an SDK class; runs and tests steer it.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.Reader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StandInDevice {
    static final Set<String> invitationCodes = new HashSet<>();
    static final List<MobileKey> keys = new ArrayList<>();
    static final List<Reader> readersInRange = new ArrayList<>();
    static final List<OpeningResult> openings = new ArrayList<>();
    static boolean personalized;
    static int keyCounter;

    private StandInDevice() {}

    /** Gives the stand-in an invitation code that its endpoint setup accepts (once). */
    public static synchronized void giveInvitationCode(String code) {
        invitationCodes.add(code);
    }

    /** Places a reader in range of the phone. */
    public static synchronized void placeReader(Reader reader) {
        readersInRange.add(reader);
    }

    /** Takes every reader out of range. */
    public static synchronized void clearReaders() {
        readersInRange.clear();
    }

    public static synchronized List<Reader> readersInRange() {
        return new ArrayList<>(readersInRange);
    }

    /** Forgets codes, keys, personalisation and readers. */
    public static synchronized void reset() {
        invitationCodes.clear();
        keys.clear();
        readersInRange.clear();
        openings.clear();
        personalized = false;
    }

    /** Keeps the result of an opening. */
    public static synchronized void recordOpening(OpeningResult result) {
        openings.add(result);
    }

    /** The openings tried so far, oldest first. */
    public static synchronized List<OpeningResult> openings() {
        return new ArrayList<>(openings);
    }

    /** Uses up a given code: personalises the endpoint and issues one key. */
    public static synchronized boolean redeem(String code) {
        if (code == null || !invitationCodes.remove(code)) {
            return false;
        }
        personalized = true;
        keyCounter++;
        keys.add(new MobileKey(String.format("%016X", (long) code.hashCode() & 0xffffffffL | (long) keyCounter << 32),
                "Key " + keyCounter));
        return true;
    }

    public static synchronized boolean isPersonalized() {
        return personalized;
    }

    public static synchronized List<MobileKey> keys() {
        return new ArrayList<>(keys);
    }
}
