/*
 * Presents the values of map e0 as a collection. size and clear go straight to the map, and
 * iteration uses the values of f() when f() is non-null, or an f over the map otherwise.
 */
package h.h.a.c.j.k;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class i extends AbstractCollection {

    /**
     * The outer map.
     */
    public final b e0;

    public i(b map) {
        this.e0 = map;
    }

    @Override
    public final Iterator iterator() {
        b map = this.e0;

        Map delegate = map.f();
        return (delegate != null) ? delegate.values().iterator() : new f(map);
    }

    @Override
    public final void clear() {
        e0.clear();
    }

    @Override
    public final int size() {
        return e0.size();
    }

}
