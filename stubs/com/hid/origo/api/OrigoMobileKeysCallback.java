// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): result callback of an
// endpoint operation (the failure member keeps the name the app's code overrides).
package com.hid.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void C(OrigoMobileKeysException e);
}
