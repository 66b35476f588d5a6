// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): makes the
// signal filter of a reader, by device address.
package com.assaabloy.mobilekeys.api.ble;

public interface SignalFilterCreator {
    Object createFilter(String address);
}
