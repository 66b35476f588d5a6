// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a listener to reader
// connections.
package com.assaabloy.mobilekeys.api.ble;

public interface ReaderConnectionListener {
    default void onReaderConnectionOpened(Reader reader, OpeningType openingType) {}

    default void onReaderConnectionClosed(Reader reader, OpeningResult openingResult) {}

    default void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {}
}
