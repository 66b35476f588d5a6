// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an event built from key/value pairs; its numeric properties are its metrics.
package app.ble;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public class EventRecord extends Event {
    public EventRecord(Enum<?> eventName, Pair<String, ?>[] fields) {
        super(eventName, toMap(null, fields));
    }

    @SafeVarargs
    public EventRecord(Enum<?> eventName, Pair<String, ?> first, Pair<String, ?>... rest) {
        super(eventName, toMap(first, rest));
    }

    private static Map<String, Object> toMap(Pair<String, ?> first, Pair<String, ?>[] fields) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (first != null) {
            map.put(first.getFirst(), first.getSecond());
        }
        for (Pair<String, ?> field : fields) {
            map.put(field.getFirst(), field.getSecond());
        }
        return map;
    }

    public Map<String, Number> numericValues() {
        Map<String, Number> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> property : getProperties().entrySet()) {
            if (property.getValue() instanceof Number) {
                values.put(property.getKey(), (Number) property.getValue());
            }
        }
        return values;
    }

    public Map<String, Number> getCountMetrics() {
        return numericValues();
    }
}
