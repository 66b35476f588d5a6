// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the rule whether to answer an NFC reader.
package com.assaabloy.mobilekeys.api.hce;

public interface AttemptNfcPredicate {
    boolean attemptNfc();
}
