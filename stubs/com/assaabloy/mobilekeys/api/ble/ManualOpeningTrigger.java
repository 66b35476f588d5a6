// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a trigger the app fires
// by hand: it lists the readers in range and opens one. An opening succeeds when the reader is in
// range for the type, supports it and the endpoint holds a key; the result goes to
// onSessionFinished and to the reader-connection listeners.
package com.assaabloy.mobilekeys.api.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.StandInDevice;

import java.util.List;

public abstract class ManualOpeningTrigger extends OpeningTrigger {

    public List<Reader> listReaders() {
        return StandInDevice.readersInRange();
    }

    public void openReader(Reader reader, OpeningType openingType) {
        OpeningStatus status;
        if (reader == null || !StandInDevice.readersInRange().contains(reader) || !reader.isInRangeFor(openingType)) {
            status = OpeningStatus.OUT_OF_RANGE;
        } else if (!reader.readerSupportsOpeningType(openingType)) {
            status = OpeningStatus.OPENING_TYPE_NOT_SUPPORTED;
        } else if (!hasKey()) {
            status = OpeningStatus.NO_KEY;
        } else {
            status = OpeningStatus.SUCCESS;
        }
        String name = reader != null ? reader.getName() : null;
        StandInDevice.recordOpening(new OpeningResult(name, openingType, status));
        onSessionFinished(name, status, openingType);
    }

    /** The reader in range to open by hand: one in application-specific range first, else one in motion range, else the first listed. */
    public Reader getClosestReader() {
        Reader closest = null;
        for (Reader reader : listReaders()) {
            if (reader.isInApplicationSpecificRange()) {
                return reader;
            }
            if (closest == null || (reader.isInMotionRange() && !closest.isInMotionRange())) {
                closest = reader;
            }
        }
        return closest;
    }

    /** Where a connection that failed before it opened is reported: it ends this trigger's session like an opening. */
    public ReaderConnectionListener connectionListener() {
        return new ReaderConnectionListener() {
            @Override
            public void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
                String name = reader != null ? reader.getName() : null;
                StandInDevice.recordOpening(new OpeningResult(name, openingType, openingStatus));
                onSessionFinished(name, openingStatus, openingType);
            }
        };
    }

    private static boolean hasKey() {
        MobileKeys keys = MobileKeysApi.getInstance().getMobileKeys();
        try {
            return keys != null && !keys.listMobileKeys().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
