// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): network configuration.
package com.assaabloy.mobilekeys.api.network;

public interface NetworkParameters {
    int connectionTimeout();

    int packetTimeout();
}
