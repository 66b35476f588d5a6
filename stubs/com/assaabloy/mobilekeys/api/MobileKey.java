// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a mobile key held by the endpoint.
package com.assaabloy.mobilekeys.api;

public class MobileKey {
    public final String identifier;
    public final String label;

    public MobileKey(String identifier, String label) {
        this.identifier = identifier;
        this.label = label;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    /** Metadata is kept per tag; the stand-in issues keys without any. */
    public byte[] getAdditionalMetadata(int tag) {
        return null;
    }
}
