// Stands in for ML Kit vision-common's log task (R8 name h.h.a.c.j.l.p1): builds the event and
// hands it to the logger client.
package h.h.a.c.j.l;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

public final class p1 implements Runnable {
    private final o1 client;
    private final c7.a builder;

    public p1(o1 client, c7.a builder, zzag eventName) {
        this.client = client;
        this.builder = builder;
    }

    @Override
    public void run() {
        client.logged.add((c7) builder.o());
    }
}
