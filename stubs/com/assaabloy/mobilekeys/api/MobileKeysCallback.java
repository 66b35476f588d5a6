// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): result callback of an endpoint operation.
package com.assaabloy.mobilekeys.api;

public interface MobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(MobileKeysException e);
}
