// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a failure of a Seos resource.
package com.assaabloy.mobilekeys.api;

public class SeosResourceException extends RuntimeException {
}
