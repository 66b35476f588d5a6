package app.coroutine;

import b0.a.t;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import y.l;
import y.o.d;
import y.o.h.a.e;
import y.o.h.a.h_2;
import y.q.a.p;

/**
 * Coroutine body with a scope receiver. It only returns whatever block produces.
 */
@e(
        c = "com.elsavo.sdk.common.coroutines.CoroutineUseCase$withContextIo$2",
        f = "CoroutineUseCase.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IoContextCoroutine extends h_2 implements p {
    public t scope;
    public final y.q.a.a block;

    @Override
    public final d<l> a(Object value, d<?> completion) {
        if (completion == null) {
            y.q.b.h_2.k("completion");
            throw null;
        } else {
            // Each call makes a new instance holding the given scope, so one instance is never
            // shared between runs.
            IoContextCoroutine coroutine = new IoContextCoroutine(this.block, completion);

            coroutine.scope = (t) value;
            return (d<l>) (d) coroutine;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        IoContextCoroutine coroutine = (IoContextCoroutine) (Object) this.a(value, (d) completion);
        l unit = l.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.j.a.a.S2(unit);
        // Calls block directly on the new instance instead of going through e(). Its return value
        // is passed back unchanged.
        return coroutine.block.invoke();
    }

    @Override
    public final Object e(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.j.a.a.S2(result);
        // The block's return value becomes the coroutine result. The scope field is stored but not
        // read here.
        return this.block.invoke();
    }

    public IoContextCoroutine(y.q.a.a block, d completion) {
        super(2, completion);
        this.block = block;
    }
}
