// Stands in for ML Kit's MlKitContext (R8 name h.h.e.a.c.i): b() = getInstance, a(Class) = get,
// which makes each component once through its public no-argument constructor.
package h.h.e.a.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class i {
    private static final i INSTANCE = new i();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static i b() {
        return INSTANCE;
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, key -> {
            try {
                return key.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No ML Kit component " + key.getName(), e);
            }
        }));
    }
}
