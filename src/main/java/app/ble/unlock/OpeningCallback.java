/*
 * Receives the events of an opening at a reader: the opening type, a requested opening with its
 * result info, and status changes for each opening type.
 */
package app.ble.unlock;

import com.hid.origo.api.ble.OrigoOpeningStatus;
import com.hid.origo.api.ble.OrigoOpeningType;

public interface OpeningCallback {
    void onOpeningType(ReaderHolder readerHolder, OrigoOpeningType openingType);
    void onOpeningRequested(ReaderHolder readerHolder, OpeningResultInfo resultInfo);
    void onOpeningStatusChanged(ReaderHolder readerHolder, OrigoOpeningType openingType, OrigoOpeningStatus openingStatus);
}
