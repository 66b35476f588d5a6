// Stand-in for the Mixpanel Android SDK under its R8 names (the SDK is served, but the code pokes
// its obfuscated internals): MixpanelAPI (n). Events, people properties
// and super properties are kept in memory per token; nothing is sent.
package h.j.a.c;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n {
    /** Tweaks shared by all instances. */
    public static final f0_2 c = new f0_2();
    private static final Map<String, n> instances = new HashMap<>();

    public final e i = new e();
    public final w k = new w();
    public final d o = new d();
    public final q r_2 = new q();
    private final Map<String, Object> superProperties = new HashMap<>();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    /** getInstance: one instance per token. */
    public static synchronized n k(Context context, String token) {
        n api = instances.get(token);
        if (api == null) {
            api = new n();
            instances.put(token, api);
        }
        return api;
    }

    /** hasOptedOutTracking */
    public boolean m() {
        return false;
    }

    /** getDistinctId */
    public String j() {
        return k.b();
    }

    /** alias(alias, original) */
    public void c(String alias, String original) {
        events.add("$create_alias:" + alias + "<-" + original);
    }

    /** track(event, properties, isAutomatic) */
    public synchronized void u(String event, JSONObject properties, boolean automatic) {
        events.add(event);
    }

    /** trackMap(event, properties) */
    public synchronized void v(String event, Map<String, Object> properties) {
        timedEvents.remove(event);
        events.add(event);
    }

    /** registerSuperPropertiesMap */
    public synchronized void q(Map<String, Object> properties) {
        superProperties.putAll(properties);
    }

    /** timeEvent */
    public synchronized void r(String event) {
        timedEvents.put(event, System.currentTimeMillis());
    }

    public synchronized List<String> trackedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized Map<String, Object> superProperties() {
        return new HashMap<>(superProperties);
    }

    /** People: the profile's properties. */
    public static class e {
        private String distinctId;
        private final Map<String, Object> properties = new HashMap<>();

        /** identify */
        public synchronized void a(String id) {
            distinctId = id;
        }

        /** increment */
        public synchronized void f(Map<String, ? extends Number> values) {
            for (Map.Entry<String, ? extends Number> entry : values.entrySet()) {
                Object old = properties.get(entry.getKey());
                double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
                properties.put(entry.getKey(), base + entry.getValue().doubleValue());
            }
        }

        /** set */
        public synchronized void g(String name, Object value) {
            properties.put(name, value);
        }

        public synchronized String getDistinctId() {
            return distinctId;
        }

        public synchronized Map<String, Object> getProperties() {
            return new HashMap<>(properties);
        }
    }

    /** In-app messages keyed by the people distinct id. */
    public static class d {
        private String distinctId;

        /** setDistinctId */
        public synchronized void c(String id) {
            distinctId = id;
        }

        public synchronized String getDistinctId() {
            return distinctId;
        }
    }

    /** trackMap under the name the SDK's statistics session calls */
    public void send(String event, Map<String, Object> properties) {
        v(event, properties);
    }
}
