// Stands in for ML Kit's barcode detector cache (R8 name h.h.e.b.a.d.e): a holds one detector per
// options, a(options) makes a new one.
package h.h.e.b.a.d;

import java.util.HashMap;
import java.util.Map;

public final class e {
    public final Map<h.h.e.b.a.c, Object> a = new HashMap<>();

    public Object a(h.h.e.b.a.c options) {
        return new g(options);
    }
}
