// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): parameters of an uninstall.
package com.assaabloy.mobilekeys.api.secureelement;

public class AsynchronousUninstallParameters {
}
