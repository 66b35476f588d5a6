// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// a step run against the key server or local storage (a sync or a migration); each step implements one
// of the two names, the other hands on to it.
package app.ble;

public interface Synchronizer {
    default SyncResult synchronize() {
        return migrate();
    }

    default SyncResult migrate() {
        return synchronize();
    }

    default String simpleNameOf(Object step) {
        return step.getClass().getSimpleName();
    }
}
