// Stands in for ML Kit's BarcodeScanner (R8 name h.h.e.b.a.b): w0 = process(InputImage).
package h.h.e.b.a;

import java.util.List;

public interface b {
    h.h.a.c.p.h_2<List<a>> w0(h.h.e.b.b.a image);

    void close();
}
