/*
 * Builds an EVENT_LIST record that holds the given event names as a single list-valued field.
 */
package app.ble

internal class EventListRecord(eventNames: List<String>) : EventRecord(Event.EventName.EVENT_LIST, arrayOf(Pair<String, Any>(StringDecoder.decode("", '\u0015', '\u0002'), eventNames))) {
    companion object ParamsFactory {
        @JvmField
        val EVENTS_KEY = StringDecoder.decode("", 'e', '\u0003')
    }
}
