// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an event whose properties are given as key/value pairs.
package app.ble;

import kotlin.Pair;

public class KeyValueEvent extends EventRecord {
    public KeyValueEvent(Enum<?> eventName, Pair<String, ?>[] fields) {
        super(eventName, fields);
    }
}
