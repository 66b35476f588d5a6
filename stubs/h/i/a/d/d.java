// Stand-in for the HID Origo layer of the mobile-keys SDK under its R8 name h.i.a.d.d (the Origo
// key store interface); its members are those of the app's own copy, MobileKeysManager.
package h.i.a.d;

import app.mobilekey.session.MobileKeysManager;

public interface d extends MobileKeysManager {}
