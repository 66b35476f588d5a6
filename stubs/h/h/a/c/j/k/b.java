// Stands in for an ML Kit internal (obfuscated compact hash map) that the decompiled iterators
// h_2 and i of h.h.a.c.j.k walk: keys and values in parallel arrays, modification count j0, size k0.
package h.h.a.c.j.k;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class b<K, V> extends AbstractMap<K, V> {
    public Object[] h0 = new Object[0];
    public Object[] i0 = new Object[0];
    public int j0;
    public int k0;
    private final Map<K, V> delegate = new LinkedHashMap<>();

    public Map<K, V> f() {
        return delegate;
    }

    @Override
    public V put(K key, V value) {
        j0++;
        V old = delegate.put(key, value);
        k0 = delegate.size();
        h0 = delegate.keySet().toArray();
        i0 = delegate.values().toArray();
        return old;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }
}
