/*
 * Adapts e8 values stored in a y5's zzb_3 field: a and c read and write that field, d concatenates
 * two e8 values, and f, g, b and h hand writing and sizing to e8, the writer or n5.
 */
package h.h.a.c.j.k;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class h8 extends f8 {

    @Override
    public final Object d(Object obj, Object obj2) {
        e8 first = (e8) obj;

        e8 second = (e8) obj2;

        // A second operand equal to e8.a returns first as it is; otherwise a new e8 lists first's
        // b entries and then second's, so counts 2 and 3 give 5.
        if (second.equals(e8.a)) {
            return first;
        } else {
            int total = first.b + second.b;
            // copyOf pads to total, and arraycopy then fills from index first.b onward.
            int[] tags = Arrays.copyOf(first.c, total);
            System.arraycopy(second.c, 0, tags, first.b, second.b);
            Object[] values = Arrays.copyOf(first.d, total);
            System.arraycopy(second.d, 0, values, first.b, second.b);

            return (new e8(total, tags, values, true));
        }
    }

    @Override
    public final void e(Object obj) {
        y5 message = (y5) obj;

        // Only checks zzb_3, throwing NullPointerException when it is null.
        Objects.requireNonNull(message.zzb_3);

    }

    @Override
    public final void f(Object obj, v8 writer) throws IOException {
        e8 fields = (e8) obj;
        Objects.requireNonNull(fields);
        Objects.requireNonNull(writer);
        for (int index = 0; index < fields.b; index++) {
            // >>> 3 drops each tag's low three bits to get the number passed to the writer.
            int fieldNumber = fields.c[index] >>> 3;
            Object value = fields.d[index];
            ((p5) writer).c(fieldNumber, value);
        }
    }

    @Override
    public final int g(Object obj) {
        e8 fields = (e8) obj;
        // Cached size; -1 means not yet computed
        int size = fields.e;
        if (size == -1) {
            size = 0;
            for (int index = 0; index < fields.b; index++) {
                int fieldNumber = fields.c[index] >>> 3;
                // Every d entry must be an e5 here, or the cast throws ClassCastException.
                e5 value = (e5) fields.d[index];
                int tagsSize = n5.K(8) << 1;
                int headerSize = n5.L(2, fieldNumber) + tagsSize;
                size += n5.v(3, value) + headerSize;
            }
            // Storing the sum lets later calls skip the loop and the casts.
            fields.e = size;
        }
        return size;
    }

    @Override
    public final void b(Object obj, v8 writer) throws IOException {
        ((e8) obj).b(writer);
    }

    @Override
    public final int h(Object obj) {

        return ((e8) obj).c();
    }

    @Override
    public final Object a(Object obj) {
        y5 message = (y5) obj;

        return message.zzb_3;
    }

    @Override
    public final void c(Object obj, Object obj2) {
        e8 fields = (e8) obj2;

        ((y5) obj).zzb_3 = fields;
    }
}
