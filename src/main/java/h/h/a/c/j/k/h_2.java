package h.h.a.c.j.k;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class h_2<T> implements Iterator<T> {

    /** The {@link b} this iterator traverses. */
    public final b h0;

    /** The next entry index to populate the iterator with. If negative, there are no more entries. */
    public int f0;

    /** The entry index of the last-returned entry. Valid for non-negative values. */
    public int g0;

    /** The modification count to catch concurrent modification. */
    public int e0;

    public h_2(b map, d ignore) {
        this.h0 = map;
        e0 = map.j0;
        f0 = map.isEmpty() ? -1 : 0;
        g0 = -1;
    }

    @Override
    public boolean hasNext() {
        return f0 >= 0;
    }

    @Override
    public T next() {
        if (h0.j0 != e0) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        g0 = f0;
        T result = b(g0);
        f0++;
        f0 = (f0 >= h0.k0) ? -1 : f0;
        return result;
    }

    @Override
    public void remove() {
        if (h0.j0 != e0) {
            throw new ConcurrentModificationException();
        }
        k.i(g0 >= 0, "no calls to next() since the last call to remove()");
        e0 += 32;
        h0.remove(h0.h0[g0]);
        f0--;
        g0 = -1;
    }

    public abstract T b(int entryIndex);

}
