// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.a: the host of the activation screen; t() is told when an endpoint
// setup succeeded.
package h.i.a;

public interface a extends com.hid.origo.OrigoKeysApiFactory {
    void t();
}
