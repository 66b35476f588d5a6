// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a failed migration of stored data.
package com.assaabloy.mobilekeys.api;

public class MigrationException extends Exception {
    public MigrationException(String message) {
        super(message);
    }

    public MigrationException(String message, Throwable cause) {
        super(message, cause);
    }
}
