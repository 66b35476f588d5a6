// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the observer
// told of the reader cache's and the controllers' life-cycle events (each one optional).
package app.ble;

public interface CacheObserver {
    default void onFirstDevice() {}
    default void onEmpty() {}
    default void onConnected() {}
    default void onNoneConnected() {}
    default void onReset() {}
    default void onIdle() {}
    default void onDualModeReady() {}
    default void onDualModeNfcFallback() {}
    default void onAdapterOn() {}
    default void onAdapterOff() {}
    default void onStart() {}
    default void onStateChanged() {}
}
