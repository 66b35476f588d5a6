// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): event configuration.
package com.assaabloy.mobilekeys.api;

public interface EventParameters {
    Short customEventValue();
}
