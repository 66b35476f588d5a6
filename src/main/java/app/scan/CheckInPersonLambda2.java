/*
 * Coroutine body that hands an already extracted EntryPerson to the scan fragment's
 * showEntryPerson, reaching the fragment through the CheckInResponseObserver passed in. create
 * copies the observer and the person into a new instance for a fresh continuation. invokeSuspend
 * runs the single step without suspending and returns Unit.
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

@DebugMetadata(c = "com.elsavo.experience.ui.scan.ScanFragment$checkInPerson$1$2", f = "ScanFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckInPersonLambda2 extends SuspendLambda implements Function1<Object, Object> {

    public final CheckInResponseObserver scanFragment;
    // Passed on as given; the body does not check it for null before calling showEntryPerson.
    public final EntryPerson person;

    public CheckInPersonLambda2(CheckInResponseObserver scanFragment, EntryPerson person, Continuation completion) {
        super(1, completion);
        this.scanFragment = scanFragment;
        this.person = person;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckInPersonLambda2(scanFragment, person, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so showEntryPerson runs only after a normal resume.
        ResultKt.throwOnFailure(result);

        scanFragment.getScanFragment().showEntryPerson(person);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // invoke performs the same step itself instead of going through create. A null
        // continuation is rejected by Kotlin's parameter check, and reading the context has no
        // effect on the result.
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
