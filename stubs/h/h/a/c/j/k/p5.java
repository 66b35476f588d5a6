// Stands in for an ML Kit internal (obfuscated protobuf-lite field writer) that h8 writes message
// set items to; here it keeps them in order.
package h.h.a.c.j.k;

import java.util.ArrayList;
import java.util.List;

public class p5 implements v8 {
    public final List<Object[]> written = new ArrayList<>();

    public void c(int fieldNumber, Object value) {
        written.add(new Object[] {fieldNumber, value});
    }
}
