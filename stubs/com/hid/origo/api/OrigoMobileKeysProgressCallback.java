// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): callback of an endpoint
// update, with progress.
package com.hid.origo.api;

import app.mobilekey.session.ProgressHolder;

public interface OrigoMobileKeysProgressCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysError(OrigoMobileKeysException e);

    void onProgressUpdate(ProgressHolder progress);
}
