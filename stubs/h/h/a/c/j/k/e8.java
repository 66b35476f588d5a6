// Stands in for an ML Kit internal (obfuscated protobuf-lite unknown field set) that h8 merges,
// writes and sizes: count b, tags c, values d, cached size e (-1 until computed).
package h.h.a.c.j.k;

import java.io.IOException;

public final class e8 {
    public static final e8 a = new e8(0, new int[0], new Object[0], false);

    public int b;
    public int[] c;
    public Object[] d;
    public int e = -1;
    public boolean f;

    public e8(int count, int[] tags, Object[] values, boolean mutable) {
        this.b = count;
        this.c = tags;
        this.d = values;
        this.f = mutable;
    }

    public void b(v8 writer) throws IOException {
        for (int index = 0; index < b; index++) {
            ((p5) writer).c(c[index] >>> 3, d[index]);
        }
    }

    public int c() {
        int size = 0;
        for (int index = 0; index < b; index++) {
            Object value = d[index];
            int tag = n5.K(c[index]);
            size += value instanceof e5 ? tag + n5.K(((e5) value).bytes.length) + ((e5) value).bytes.length : tag + 8;
        }
        return size;
    }
}
