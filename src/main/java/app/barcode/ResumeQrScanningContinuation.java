/*
 * Kotlin suspend lambda whose only parameter is its completion continuation. Its body rethrows an
 * incoming failure, calls CameraXUtilsKt.resumeScanning and returns Unit without ever suspending.
 * invoke runs that same body directly on the calling thread, while create builds a fresh instance
 * bound to a new completion.
 */
package app.barcode;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import y.q.a.l;

@DebugMetadata(c = "com.elsavo.sdk.common.mlkit.CameraXUtilsKt$resumeQRScanning$1", f = "CameraXUtils.kt", l = {}, m = "invokeSuspend")
public final class ResumeQrScanningContinuation extends SuspendLambda implements l<Object, Object> {
    public ResumeQrScanningContinuation(Continuation completion) {
        // Arity 1 matches the single continuation argument that invoke receives.
        super(1, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is thrown here and resumeScanning is not
        // reached.
        ResultKt.throwOnFailure(obj);
        CameraXUtilsKt.resumeScanning();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is the continuation, and it is used only for the null check below.
        Continuation completion = (Continuation) obj;
        if (completion != null) {
            completion.getContext();
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Unit is never a failure, so this check always passes.
            ResultKt.throwOnFailure(unit);
            CameraXUtilsKt.resumeScanning();
            return unit;
        }
        // A null completion raises Kotlin's null-parameter exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResumeQrScanningContinuation(completion);
    }
}
