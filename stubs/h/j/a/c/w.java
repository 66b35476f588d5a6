// Stand-in for the Mixpanel Android SDK under its R8 names (the SDK is served, but the code pokes
// its obfuscated internals): PersistentIdentity (w), kept in memory:
// field m = loaded, n = events distinct id, o = identified, q = anonymous id, r = had a persisted id.
package h.j.a.c;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class w {
    public boolean m;
    public String n;
    public boolean o;
    public String q;
    public boolean r;
    private String peopleDistinctId;
    private final Map<String, Object> superProperties = new HashMap<>();

    /** Reads the identities; a first read makes an anonymous id. */
    public synchronized void e() {
        if (n == null) {
            n = UUID.randomUUID().toString();
        }
        m = true;
    }

    /** Writes the identities (kept in memory). */
    public synchronized void m() {
        if (o) {
            peopleDistinctId = n;
        }
    }

    /** getEventsDistinctId */
    public synchronized String b() {
        if (!m) {
            e();
        }
        return n;
    }

    /** getPeopleDistinctId */
    public synchronized String c() {
        return peopleDistinctId;
    }

    /** addSuperPropertiesToObject */
    public synchronized void a(JSONObject target) {
        for (Map.Entry<String, Object> entry : superProperties.entrySet()) {
            try {
                target.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    /** The super properties' lock, their cache and storeSuperProperties (kept in memory). */
    public final Object k = new Object();

    public Map<String, Object> d() {
        return superProperties;
    }

    public void l() {
    }
}
