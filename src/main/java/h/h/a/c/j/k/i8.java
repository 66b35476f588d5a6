/*
 * Walks the strings of outer.e0 read-only: hasNext and next forward to an iterator taken at
 * construction, and remove always throws UnsupportedOperationException.
 */
package h.h.a.c.j.k;

import java.util.Iterator;

public final class i8 implements Iterator {

    public Iterator<String> e0;

    public final g8 f0;

    public i8(g8 outer) {
        this.f0 = outer;
        e0 = outer.e0.iterator();
    }

    @Override
    public final boolean hasNext() {

        return e0.hasNext();
    }

    @Override
    public final Object next() {

        return e0.next();
    }

    @Override
    public final void remove() {

        throw new UnsupportedOperationException();
    }

}
