// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the SDK's configuration.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.network.NetworkParameters;
import com.assaabloy.mobilekeys.api.tsm.Environment;

public class ApiConfiguration {
    private final Builder b;

    ApiConfiguration(Builder b) {
        this.b = b;
    }

    public String applicationId() { return b.applicationId; }
    public String applicationDescription() { return b.applicationDescription; }
    public Environment environment() { return b.environment; }
    public EventParameters eventParameters() { return b.eventParameters; }
    public NfcParameters nfcParameters() { return b.nfcParameters; }
    public NetworkParameters networkParameters() { return b.networkParameters; }

    public static class Builder {
        String applicationId;
        String applicationDescription;
        Environment environment = new com.assaabloy.mobilekeys.api.tsm.DefaultEnvironment();
        EventParameters eventParameters = () -> (short) 0;
        NfcParameters nfcParameters = new NfcConfiguration.Builder().build();
        NetworkParameters networkParameters = new com.assaabloy.mobilekeys.api.network.NetworkConfiguration.Builder().build();

        public Builder setApplicationId(String id) { applicationId = id; return this; }
        public Builder setApplicationDescription(String d) { applicationDescription = d; return this; }
        public Builder setEnvironment(Environment e) { environment = e; return this; }
        public Builder setEventParameters(EventParameters p) { if (p != null) eventParameters = p; return this; }
        public Builder setNfcParameters(NfcParameters p) { if (p != null) nfcParameters = p; return this; }
        public Builder setNetworkParameters(NetworkParameters p) { if (p != null) networkParameters = p; return this; }
        public ApiConfiguration build() { return new ApiConfiguration(this); }
    }
}
