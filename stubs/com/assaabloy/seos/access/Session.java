// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): an established Seos session.
package com.assaabloy.seos.access;

public interface Session {
}
