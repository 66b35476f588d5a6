// Stand-in for the Mixpanel Android SDK under its R8 names (the SDK is served, but the code pokes
// its obfuscated internals): Tweaks (f0_2): a = defined tweaks,
// b = their defaults, c = values that arrived before their definition, d = listeners.
package h.j.a.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f0_2 {
    public final Map<String, b> a = new HashMap<>();
    public final Map<String, b> b = new HashMap<>();
    public final Map<String, b> c = new HashMap<>();
    public final List<a> d = new ArrayList<>();

    /** Told when a tweak is defined. */
    public interface a {
        void a();
    }

    /** A tweak: type, value, minimum, maximum, default, name. */
    public static class b {
        public final int type;
        public final Object value;
        public final Object minimum;
        public final Object maximum;
        public final Object defaultValue;
        public final String name;

        public b(int type, Object value, Object minimum, Object maximum, Object defaultValue, String name) {
            this.type = type;
            this.value = value;
            this.minimum = minimum;
            this.maximum = maximum;
            this.defaultValue = defaultValue;
            this.name = name;
        }
    }
}
