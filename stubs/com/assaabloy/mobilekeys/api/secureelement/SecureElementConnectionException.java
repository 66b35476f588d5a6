// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a failure of the secure element.
package com.assaabloy.mobilekeys.api.secureelement;

public class SecureElementConnectionException extends RuntimeException {
    public SecureElementConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
