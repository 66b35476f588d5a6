// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): an application property.
package com.hid.origo.api;

import com.assaabloy.mobilekeys.api.ApplicationProperty;

public interface OrigoApplicationProperty extends ApplicationProperty {}
