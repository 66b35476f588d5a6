// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): a Seos session that could not be established.
package com.assaabloy.seos.access;

public class SessionException extends Exception {
}
