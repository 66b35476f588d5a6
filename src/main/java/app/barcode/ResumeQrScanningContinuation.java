package app.barcode;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import y.o.h.a.h_2;
import y.q.a.l;

/**
 * Names the suspend function this class implements; stack traces and debuggers read it.
 */
@y.o.h.a.e(c = "com.elsavo.sdk.common.mlkit.CameraXUtilsKt$resumeQRScanning$1", f = "CameraXUtils.kt", l = {}, m = "invokeSuspend")
public final class ResumeQrScanningContinuation extends h_2 implements l {
    public ResumeQrScanningContinuation(y.o.d completion) {
        super(1, completion);
    }

    // A failed result is rethrown before scanning resumes, so scanning restarts only after
    // success.
    @Override
    public final Object e(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CameraXUtilsKt.resumeScanning();
        return y.l.a;
    }

    @Override
    public final Object invoke(Object obj) {
        y.o.d completion = (y.o.d) obj;
        if (completion != null) {
            completion.c();
            y.l unit = y.l.a;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(unit);
            CameraXUtilsKt.resumeScanning();
            return unit;
        }
        y.q.b.h_2.k("completion");
        throw null;
    }

    @Override
    public final y.o.d<y.l> b(y.o.d<?> completion) {
        return (y.o.d<y.l>) (y.o.d) new ResumeQrScanningContinuation(completion);
    }
}
