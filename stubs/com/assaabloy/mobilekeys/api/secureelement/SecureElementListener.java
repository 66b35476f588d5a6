// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a listener to the secure element.
package com.assaabloy.mobilekeys.api.secureelement;

public interface SecureElementListener {
    void onSecureElementChange();
}
