/*
 * Extends List with RandomAccess and adds b, zza and g(capacity) returning h6.
 */
package h.h.a.c.j.k;

import java.util.List;
import java.util.RandomAccess;

public interface h6<E> extends List<E>, RandomAccess {

    void b();

    boolean zza();

    h6<E> g(int capacity);

}
