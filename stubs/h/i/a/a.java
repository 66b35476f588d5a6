// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.a: the host of the activation and key screens; t() is told when an endpoint
// setup succeeded, i() when the endpoint is no longer set up, s() answers whether it is set up.
package h.i.a;
public interface a extends com.hid.origo.OrigoKeysApiFactory {
    void t();

    void i();

    boolean s();
}
