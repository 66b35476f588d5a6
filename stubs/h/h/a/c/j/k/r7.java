// Stands in for an ML Kit internal (obfuscated protobuf-lite list); f0 is the shared empty one.
package h.h.a.c.j.k;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only add checks the modifiable flag; set and remove always throw here, whereas protobuf-lite
 * lists allow them until made immutable.
 */
public final class r7<E> extends AbstractList<E> implements h6<E> {
    public static final r7<Object> f0 = new r7<>(new ArrayList<>(), false);

    private final List<E> list;
    private boolean modifiable;

    public r7(List<E> list, boolean modifiable) {
        this.list = list;
        this.modifiable = modifiable;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        list.add(index, element);
    }

    @Override
    public void b() {
        modifiable = false;
    }

    @Override
    public boolean zza() {
        return modifiable;
    }

    @Override
    public h6<E> g(int capacity) {
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new r7<>(copy, true);
    }
}
