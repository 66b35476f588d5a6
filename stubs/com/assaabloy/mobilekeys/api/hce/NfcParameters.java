// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): NFC card-emulation settings.
package com.assaabloy.mobilekeys.api.hce;

public interface NfcParameters {
    AttemptNfcPredicate attemptNfcPredicate();

    boolean attemptNfcWithScreenOff();

    int numberOfNfcTransactionsNeeded();

    int timeout();

    int transactionBackOff();
}
