/*
 * Two-parameter suspend lambda that runs a captured no-argument block and returns the block's
 * value as its result. create() copies the block into a new instance bound to the given completion
 * and stores the first argument as scope. invoke() goes through create() and then calls the block
 * at once, while invokeSuspend() calls the block after passing the incoming result to S2. No path
 * suspends, so the block runs on the calling thread.
 */
package app.coroutine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import y.q.a.p;

@DebugMetadata(
        c = "com.elsavo.sdk.common.coroutines.CoroutineUseCase$withContextIo$2",
        f = "CoroutineUseCase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IoContextCoroutine extends SuspendLambda implements p<Object, Object, Object> {
    public CoroutineScope scope;
    public final y.q.a.a block;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            // Passing null here makes the check throw for the parameter named completion.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        } else {
            IoContextCoroutine coroutine = new IoContextCoroutine(this.block, completion);

            coroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast holds because create() returns only new IoContextCoroutine instances; a null
        // completion makes create() throw before the block runs.
        IoContextCoroutine coroutine = (IoContextCoroutine) (Object) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.j.a.a.S2(unit);
        // Calls block directly on the new instance instead of going through invokeSuspend(). Its return value
        // is passed back unchanged.
        return coroutine.block.invoke();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.j.a.a.S2(result);
        return this.block.invoke();
    }

    public IoContextCoroutine(y.q.a.a block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }
}
