// Stand-in for the ASSA ABLOY Seos SDK (not served by any registry): its unchecked error.
package com.assaabloy.seos.access.util;

public class SeosException extends RuntimeException {
    public SeosException(String message) {
        super(message);
    }
}
