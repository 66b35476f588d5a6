// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the name of an event's kind as the statistics code reads it (getName()).
package app.ble

fun Enum<*>.getName(): String = name
