// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the settings of the connection to a reader.
package com.assaabloy.mobilekeys.api.ble;

public class ReaderConnectionParams {
}
