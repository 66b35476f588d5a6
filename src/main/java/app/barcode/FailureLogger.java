/*
 * Function that writes a debug line with an exception's localized message under the tag
 * VisionProcessorBase and returns Unit; a null exception throws instead. The single static
 * instance holds no state.
 */
package app.barcode;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FailureLogger extends Lambda implements Function1 {
    public static final FailureLogger instance = new FailureLogger();

    @Override
    public Object invoke(Object p1) {
        Exception it = (Exception) p1;
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            Log.d("VisionProcessorBase", "requestDetectInImage: " + it.getLocalizedMessage());
            return Unit.INSTANCE;
        }
    }

    public FailureLogger() {
        // Arity 1 matches the single exception argument that invoke takes.
        super(1);
    }
}
