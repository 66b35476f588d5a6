// Stands in for an ML Kit internal (obfuscated unmodifiable string list) that i8 iterates.
package h.h.a.c.j.k;

import java.util.List;

public final class g8 {
    public final List<String> e0;

    public g8(List<String> list) {
        this.e0 = list;
    }
}
