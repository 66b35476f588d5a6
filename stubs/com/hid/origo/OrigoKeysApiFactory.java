// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name-restored name OrigoKeysApiFactory: what hands out the Origo key store and scan
// configuration (the Application implements it).
package com.hid.origo;

public interface OrigoKeysApiFactory {
    h.i.a.d.d getMobileKeys();

    h.i.a.d.h.h_2 d();
}
