// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the type of a field a field spec describes (only its name is read).
package app.ble;

public enum ValueType { }
