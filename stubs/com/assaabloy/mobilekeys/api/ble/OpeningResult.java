// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the result of an opening.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningResult {
    private final String readerName;
    private final OpeningType openingType;
    private final OpeningStatus openingStatus;

    public OpeningResult(String readerName, OpeningType openingType, OpeningStatus openingStatus) {
        this.readerName = readerName;
        this.openingType = openingType;
        this.openingStatus = openingStatus;
    }

    public String getReaderName() { return readerName; }
    public OpeningType getOpeningType() { return openingType; }
    public OpeningStatus getOpeningStatus() { return openingStatus; }

    @Override
    public String toString() {
        return readerName + " " + openingType + " " + openingStatus;
    }
}
