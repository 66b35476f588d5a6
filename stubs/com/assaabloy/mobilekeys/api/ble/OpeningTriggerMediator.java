// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a mediator between opening
// triggers.
package com.assaabloy.mobilekeys.api.ble;

public interface OpeningTriggerMediator {}
