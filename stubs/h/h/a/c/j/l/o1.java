// Stands in for ML Kit vision-common's metrics logger client (R8 name h.h.a.c.j.l.o1): i holds the
// last time each event was logged; logged events are kept in memory (no transport on a device here).
package h.h.a.c.j.l;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class o1 {
    public final Map<zzag, Long> i = new ConcurrentHashMap<>();
    public final List<c7> logged = new CopyOnWriteArrayList<>();
}
