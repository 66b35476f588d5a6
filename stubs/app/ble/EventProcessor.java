// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// a step that filters and merges events before they are reported.
package app.ble;

public interface EventProcessor {
    Iterable<Event> filterAndMerge(Iterable<Event> events);

    default Iterable<Event> process(Iterable<Event> events) {
        return filterAndMerge(events);
    }
}
