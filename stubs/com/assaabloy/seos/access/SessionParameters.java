// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): parameters of a Seos session.
package com.assaabloy.seos.access;

import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;

public class SessionParameters {
    private final Select selection;
    private final GenesisPrivacyKeyset privacyKeyset;

    SessionParameters(Builder b) {
        selection = b.selection;
        privacyKeyset = b.privacyKeyset;
    }

    public Select getSelection() { return selection; }
    public GenesisPrivacyKeyset getPrivacyKeyset() { return privacyKeyset; }

    public static class Builder {
        Select selection;
        GenesisPrivacyKeyset privacyKeyset;

        public Builder setSelection(Select selection) { this.selection = selection; return this; }
        public Builder setPrivacyKeyset(GenesisPrivacyKeyset keyset) { this.privacyKeyset = keyset; return this; }
        public SessionParameters build() { return new SessionParameters(this); }
    }
}
