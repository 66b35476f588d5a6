// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the key-management
// environment a configuration has when none is set (the SDK's production one; this stand-in never
// contacts a server, so it carries no address).
package com.assaabloy.mobilekeys.api.tsm;

import tsm.environment.TsmEnvironment;

public final class DefaultEnvironment extends TsmEnvironment {
    public DefaultEnvironment() {
        super();
    }
}
