package app.analytics2.events;

/**
 * An event logged without the device-integrity property.
 */
public interface PropertyEvent {
}
