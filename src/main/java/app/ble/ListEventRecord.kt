/*
 * Builds a LIST record with two fields, the event-name list and a tag string, each stored under
 * its own decoded key.
 */
package app.ble

internal class ListEventRecord(eventNames: List<String>, tag: String) : EventRecord(Event.EventName.LIST, arrayOf(Pair<String, Any>(StringDecoder.decode("", '\u0092', '\u0002'), eventNames), Pair<String, Any>(StringDecoder.decode("", '\u001e', '\u00b0', '\u0001'), tag))) {
    companion object ListParamsFactory {
        @JvmField
        val LIST_KEY = StringDecoder.decode("", '\u0080', '?', '\u0002')
    }
}
