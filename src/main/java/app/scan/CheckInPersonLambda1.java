/*
 * Coroutine body that passes the data of a successful check-in response to the scan fragment's
 * showEntryPerson. It is built with a CheckInResponseObserver, whose getScanFragment supplies the
 * fragment, and with the ApiResponse to show. create copies both into a fresh instance bound to a
 * new continuation.
 */
package app.scan;

import com.elsavo.sdk.common.models.onescreen.response.EntryPerson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;

@DebugMetadata(c = "com.elsavo.experience.ui.scan.ScanFragment$checkInPerson$1$1", f = "ScanFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckInPersonLambda1 extends SuspendLambda implements Function1<Object, Object> {

    public final CheckInResponseObserver scanFragment;
    // Must be an ApiSuccessResponse whose data is an EntryPerson; any other type makes both run
    // paths throw ClassCastException.
    public final ApiResponse response;

    public CheckInPersonLambda1(CheckInResponseObserver scanFragment, ApiResponse response, Continuation completion) {
        super(1, completion);
        this.scanFragment = scanFragment;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckInPersonLambda1(scanFragment, response, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the fragment is updated only after a normal
        // resume.
        ResultKt.throwOnFailure(result);

        scanFragment.getScanFragment().showEntryPerson((EntryPerson) ((ApiSuccessResponse) response)
                .data);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // invoke repeats the body directly rather than going through create and invokeSuspend. It
        // needs a non-null continuation, reads that continuation's context without using it, and
        // returns Unit when nothing throws.
        Continuation completion = (Continuation) o;
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }
        completion.getContext();

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(Unit.INSTANCE);

        scanFragment.getScanFragment().showEntryPerson((EntryPerson) ((ApiSuccessResponse) response)
                .data);
        return Unit.INSTANCE;
    }
}
