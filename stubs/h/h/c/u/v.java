// Stands in for Firebase's RemoteMessage under its R8 name h.h.c.u.v: e0 = the message bundle
// ("from" and the data keys), j() = getData, the data keys and their values.
package h.h.c.u;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v {
    public final Bundle e0;

    public v(Bundle bundle) {
        this.e0 = bundle;
    }

    public Map<String, String> j() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : e0.keySet()) {
            Object value = e0.get(key);
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
