/*
 * Iterates the keys of the f0 entry iterator and remembers the last entry in e0. This lets remove
 * clear that entry's value collection after removing it, and pass its size to ea.h together with
 * g0.f0.
 */
package h.h.a.c.j.k;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ha implements Iterator {

    public final Iterator f0;

    @NullableDecl
    public Map.Entry e0;

    public final ia g0;

    public ha(ia asMap, Iterator mapIterator) {
        this.g0 = asMap;
        f0 = mapIterator;
    }

    @Override
    public final boolean hasNext() {

        return f0.hasNext();
    }

    @Override
    public final Object next() {

        e0 = (Map.Entry) f0.next();
        return e0.getKey();
    }

    @Override
    public final void remove() {
        // e0 is nulled after each remove, so a second remove without a next fails this check.
        k.i(e0 != null,
                "no calls to next() since the last call to remove()");
        // The collection is captured before f0.remove(), and its size is read before clear(),
        // which would make it 0.
        Collection valuesCollection = (Collection) e0.getValue();
        f0.remove();
        ea.h(g0.f0, valuesCollection.size());
        valuesCollection.clear();
        e0 = null;
    }

}
