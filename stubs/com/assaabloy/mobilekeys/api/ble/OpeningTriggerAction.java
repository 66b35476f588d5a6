// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): what a trigger asks for
// when it sees a reader: no opening, or opening it with a type.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningTriggerAction {
    private final Reader reader;
    private final OpeningType openingType;

    private OpeningTriggerAction(Reader reader, OpeningType openingType) {
        this.reader = reader;
        this.openingType = openingType;
    }

    public static OpeningTriggerAction noOpening() {
        return new OpeningTriggerAction(null, null);
    }

    public static OpeningTriggerAction openReader(Reader reader, OpeningType openingType) {
        return new OpeningTriggerAction(reader, openingType);
    }

    public boolean isOpening() { return reader != null; }
    public Reader getReader() { return reader; }
    public OpeningType getOpeningType() { return openingType; }
}
