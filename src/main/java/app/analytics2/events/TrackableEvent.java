package app.analytics2.events;

/**
 * An event logged without the device id.
 */
public interface TrackableEvent {
}
