// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.d.h.c: an Origo opening trigger (the app's own copy is BaseOpeningTrigger).
package h.i.a.d.h;

public abstract class c extends app.ble.unlock.BaseOpeningTrigger {
}
