// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): NFC card-emulation settings and their builder.
package com.assaabloy.mobilekeys.api.hce;

public class NfcConfiguration implements NfcParameters {
    private final AttemptNfcPredicate predicate;
    private final boolean withScreenOff;
    private final int transactionsNeeded;
    private final int timeout;
    private final int backOff;

    NfcConfiguration(Builder b) {
        predicate = b.predicate;
        withScreenOff = b.withScreenOff;
        transactionsNeeded = b.transactionsNeeded;
        timeout = b.timeout;
        backOff = b.backOff;
    }

    @Override public AttemptNfcPredicate attemptNfcPredicate() { return predicate; }
    @Override public boolean attemptNfcWithScreenOff() { return withScreenOff; }
    @Override public int numberOfNfcTransactionsNeeded() { return transactionsNeeded; }
    @Override public int timeout() { return timeout; }
    @Override public int transactionBackOff() { return backOff; }

    public static class Builder {
        AttemptNfcPredicate predicate = () -> true;
        boolean withScreenOff;
        int transactionsNeeded = 1;
        int timeout;
        int backOff;

        public Builder setAttemptNfcPredicate(AttemptNfcPredicate predicate) { this.predicate = predicate; return this; }
        public Builder unsafe_setAttemptNfcWithScreenOff(boolean withScreenOff) { this.withScreenOff = withScreenOff; return this; }
        public Builder setNumberOfNfcTransactionsNeeded(int n) { this.transactionsNeeded = n; return this; }
        public Builder setTimeout(int timeout) { this.timeout = timeout; return this; }
        public Builder setTransactionBackOff(int backOff) { this.backOff = backOff; return this; }
        public NfcConfiguration build() { return new NfcConfiguration(this); }
    }
}
