// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): the default privacy keyset.
package com.assaabloy.seos.access.auth;

public class GenesisPrivacyKeyset {
}
