// Stands in for ML Kit's BarcodeScannerOptions (R8 name h.h.e.b.a.c): the formats bit set
// (256 = QR code) and an optional executor; equal options share one detector.
package h.h.e.b.a;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class c {
    public final int formats;
    public final Executor executor;

    public c(int formats, Executor executor, Object unused) {
        this.formats = formats;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && ((c) other).formats == formats && Objects.equals(((c) other).executor, executor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formats, executor);
    }
}
