// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): network configuration and its builder.
package com.assaabloy.mobilekeys.api.network;

public class NetworkConfiguration implements NetworkParameters {
    private final int connectionTimeout;
    private final int packetTimeout;

    NetworkConfiguration(int connectionTimeout, int packetTimeout) {
        this.connectionTimeout = connectionTimeout;
        this.packetTimeout = packetTimeout;
    }

    @Override public int connectionTimeout() { return connectionTimeout; }
    @Override public int packetTimeout() { return packetTimeout; }

    public static class Builder {
        private int connectionTimeout = 10000;
        private int packetTimeout = 5000;

        public Builder setConnectionTimeout(int t) { connectionTimeout = t; return this; }
        public Builder setPacketTimeout(int t) { packetTimeout = t; return this; }
        public NetworkConfiguration build() { return new NetworkConfiguration(connectionTimeout, packetTimeout); }
    }
}
