// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the reader communication
// profile versions.
package com.assaabloy.mobilekeys.api.ble.profile;

public enum CommunicationProfileVersion { V0, V1, V1NA }
