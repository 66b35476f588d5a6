/*
 * Coroutine body that shows a given EntryPerson on the scan fragment, reached through
 * CheckInResponseObserver.getScanFragment. The observer and the person are fixed at construction,
 * and create builds a copy that carries them to a new continuation. There is no suspension point,
 * so each run completes in one call and yields Unit.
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

@DebugMetadata(c = "com.elsavo.experience.ui.scan.ScanFragment$checkInPerson$1$3", f = "ScanFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckInPersonLambda3 extends SuspendLambda implements Function1<Object, Object> {

    public final CheckInResponseObserver scanFragment;
    public final EntryPerson person;

    public CheckInPersonLambda3(CheckInResponseObserver scanFragment, EntryPerson person, Continuation completion) {
        super(1, completion);
        this.scanFragment = scanFragment;
        this.person = person;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckInPersonLambda3(scanFragment, person, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The COROUTINE_SUSPENDED marker is fetched but never returned, because the body cannot
        // suspend.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before showEntryPerson runs.
        ResultKt.throwOnFailure(result);
        scanFragment.getScanFragment().showEntryPerson(person);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // Takes a continuation as its only argument. A null one fails Kotlin's parameter check;
        // otherwise the entry person is shown on the calling thread and no new instance is made.
        Continuation completion = (Continuation) o;
        if (completion == null) {
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            throw null;
        }
        completion.getContext();

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(Unit.INSTANCE);

        scanFragment.getScanFragment().showEntryPerson(person);
        return Unit.INSTANCE;
    }
}
