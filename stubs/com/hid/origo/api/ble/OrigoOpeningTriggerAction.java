// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): a trigger's action, over the SDK's.
package com.hid.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;

public class OrigoOpeningTriggerAction {
    private final OpeningTriggerAction action;

    public OrigoOpeningTriggerAction(OpeningTriggerAction action) {
        this.action = action;
    }

    /** The SDK's action. */
    public OpeningTriggerAction a() {
        return action;
    }
}
