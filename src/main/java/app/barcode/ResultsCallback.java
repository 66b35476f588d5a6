/*
 * Kotlin function that casts its argument to List and hands it to the wrapped onDetected function,
 * returning Unit whatever onDetected returns; a null list fails the non-null check before
 * onDetected is called.
 */
package app.barcode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsCallback extends Lambda implements Function1 {
    public final Function1 onDetected;

    @Override
    public Object invoke(Object p1) {
        List detectedBarcodes = (List) p1;
        Function1 callback = onDetected;
        Intrinsics.checkNotNullExpressionValue(detectedBarcodes, "it");
        callback.invoke(detectedBarcodes);
        return Unit.INSTANCE;
    }

    public ResultsCallback(Function1 onDetected) {
        super(1);
        this.onDetected = onDetected;
    }
}
