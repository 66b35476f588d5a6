// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an event of the SDK's statistics: its name, its properties, the device it concerns and a handle the
// receiver releases once it has handled the event.
package app.ble;

import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    public static final EventType ARG_VALUE = EventType.ARG_VALUE;

    public enum EventName { CODE, ERROR, EVENT_LIST, LIST }

    public enum EventType { PARAMETER, ARG_VALUE }

    public enum Type { ERROR }

    public enum Status { }

    private final Enum<?> eventName;
    private final Map<String, Object> properties;
    private final Device device = new Device(Build.MANUFACTURER + " " + Build.MODEL);
    private final Handle handle = new Handle();

    public Event(Enum<?> eventName, Map<String, Object> properties) {
        this.eventName = eventName;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public Enum<?> getEventName() {
        return eventName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Device getDevice() {
        return device;
    }

    public Handle getHandle() {
        return handle;
    }

    /** The device an event was recorded on. */
    public static final class Device {
        private final String id;

        Device(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Held while an event is being handled. */
    public static final class Handle {
        private boolean released;

        public synchronized void release() {
            released = true;
        }
    }

    /** The outcome of an event, told by the event's name. */
    public static final class Result {
        private final String eventName;

        public Result(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
