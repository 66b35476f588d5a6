// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a reader seen over BLE,
// as a run or test places it (StandInDevice.placeReader).
package com.assaabloy.mobilekeys.api.ble;

import java.util.EnumSet;
import java.util.Set;

public class Reader extends app.ble.Peripheral {
    private final String name;
    private final boolean inMotionRange;
    private final boolean inApplicationSpecificRange;
    private final Set<OpeningType> openingTypes = EnumSet.noneOf(OpeningType.class);

    public Reader(String name, boolean inMotionRange, boolean inApplicationSpecificRange, OpeningType... openingTypes) {
        this.name = name;
        this.inMotionRange = inMotionRange;
        this.inApplicationSpecificRange = inApplicationSpecificRange;
        for (OpeningType t : openingTypes) {
            this.openingTypes.add(t);
        }
    }

    public String getName() { return name; }
    public boolean isInMotionRange() { return inMotionRange; }
    public boolean isInApplicationSpecificRange() { return inApplicationSpecificRange; }
    public boolean isNetworkSupported() { return false; }

    public boolean readerSupportsOpeningType(OpeningType type) {
        return openingTypes.contains(type);
    }

    /** Whether an opening of this type reaches the reader from where the phone is. */
    public boolean isInRangeFor(OpeningType type) {
        return type == OpeningType.APPLICATION_SPECIFIC ? inApplicationSpecificRange : inMotionRange;
    }

    @Override
    public String toString() {
        return name;
    }
}
