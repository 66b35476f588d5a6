package app.barcode;

import android.util.Log;

import y.q.a.l;
import y.q.b.h_2;
import y.q.b.i;

/**
 * Holds no state, so one shared instance serves every scan. Failures are only logged, never
 * rethrown.
 */
public final class FailureLogger extends i implements l {
    public static final FailureLogger instance = new FailureLogger();

    @Override
    public Object invoke(Object p1) {
        Exception it = (Exception) p1;
        if (it == null) {
            h_2.k("it");
            throw null;
        } else {
            Log.d("VisionProcessorBase", "requestDetectInImage: " + it.getLocalizedMessage());
            return y.l.a;
        }
    }

    public FailureLogger() {
        super(1);
    }
}
