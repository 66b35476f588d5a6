// Stands in for ML Kit's BarcodeScannerImpl: w0 (process) runs the detector on the scanner's
// executor and completes the returned task; a closed scanner fails every later call. Its factory a
// holds what BarcodeProcessor takes from it (a context holder, a detector cache, an executor
// selector).
package com.google.mlkit.vision.barcode.internal;

import h.h.a.c.p.h_2;
import h.h.a.c.p.i;
import h.h.e.a.c.d;
import h.h.e.b.a.d.e;
import h.h.e.b.a.d.g;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import mlkit.barcode.internal.q4;

public final class BarcodeScannerImpl implements h.h.e.b.a.b {
    private final g detector;
    private final Executor executor;
    private final AtomicBoolean closed = new AtomicBoolean();

    public BarcodeScannerImpl(q4 context, h.h.e.b.a.c options, g detector, Executor executor) {
        this.detector = detector;
        this.executor = options.executor != null ? options.executor : executor;
    }

    @Override
    public h_2<List<h.h.e.b.a.a>> w0(h.h.e.b.b.a image) {
        i<List<h.h.e.b.a.a>> source = new i<>();
        if (closed.get()) {
            source.setException(new IllegalStateException("This detector is already closed!"));
            return source.getTask();
        }
        executor.execute(() -> {
            try {
                source.setResult(detector.detect(image));
            } catch (Exception ex) {
                source.setException(ex);
            }
        });
        return source.getTask();
    }

    @Override
    public void close() {
        closed.set(true);
    }

    public static final class a {
        public final q4 a = new q4();
        public final e b = new e();
        public final d c = new d();
    }
}
