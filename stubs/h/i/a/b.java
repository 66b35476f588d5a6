// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.b: the keys-API factory as the Application implements it, with the
// scan configuration in the app.ble.unlock wrapper.
package h.i.a;

public interface b extends com.hid.origo.OrigoKeysApiFactory {
    @Override
    h.i.a.d.d getMobileKeys();

    @Override
    app.ble.unlock.h_2 d();
}
