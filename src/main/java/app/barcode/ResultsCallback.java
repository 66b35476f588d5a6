package app.barcode;

import java.util.List;

import y.q.a.l;
import y.q.b.h_2;
import y.q.b.i;

/**
 * Forwards the detected list to onDetected and returns Unit, discarding the callback's own result.
 */
public final class ResultsCallback extends i implements l {
    public final l onDetected;

    @Override
    public Object invoke(Object p1) {
        List detectedBarcodes = (List) p1;
        l callback = onDetected;
        h_2.b(detectedBarcodes, "it");
        callback.invoke(detectedBarcodes);
        return y.l.a;
    }

    public ResultsCallback(l onDetected) {
        super(1);
        this.onDetected = onDetected;
    }
}
