/*
 * Adapts a no-argument function into a two-argument suspend lambda for a coroutine builder. create
 * makes a new copy bound to the given scope, and invoke builds that copy and runs it at once.
 * invokeSuspend calls the wrapped block directly and returns its value as the coroutine result.
 */
package app.environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elsavo.experience.utils.Coroutines$withContextIo$2", f = "Coroutines.kt", l = {}, m = "invokeSuspend")
public final class IoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Function0 $block;

    public IoCoroutine(Function0 block, Continuation completion) {
        super(2, completion);
        this.$block = block;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        IoCoroutine ioCoroutine = new IoCoroutine(this.$block, completion);
        ioCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) ioCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is passed only to start the body; it never reaches the block.
        return ((IoCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h.j.a.a.S2(result);
        return $block.invoke();
    }
}
