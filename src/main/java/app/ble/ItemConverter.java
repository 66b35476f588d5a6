package app.ble;

import java.util.ArrayList;
import java.util.List;

import y.e;
import kotlin.jvm.internal.Intrinsics;

public interface ItemConverter extends EventProcessor {
    List<Event> convertAll(Iterable<? extends Event> events);

    @Override
    default Iterable<Event> filterAndMerge(Iterable<Event> events) {
        return convertAll(events);
    }

    Event convert(Event event);

    @e(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public static final class DefaultEventFilters {
        // Converts every event and keeps only the non-null results.
        public static List<Event> convertAll(ItemConverter converter, Iterable<? extends Event> events) {
            String text = StringDecoder.decode("", '\u00a0', '\u0002');
            if (events == null) {
                Intrinsics.checkNotNullParameter(events, text);
                throw null;
            } else {
                ArrayList<Event> converted = new ArrayList<>();
                for (Event event : events) {
                    Event it = converter.convert(event);
                    if (it != null) {
                        converted.add(it);
                    }
                }

                return converted;
            }
        }
    }
}
