package app.ble;

import app.lambdas.a;

import java.util.Iterator;

import y.a.a.a.s0.m.k1.c;
import y.f;
import y.q.a.l;
import y.q.a.p;
import kotlin.jvm.internal.Intrinsics;
import y.q.b.i;

public final class PreconditionsKt {
    public static final <T> Iterable<T> access$singletonIterable(final T value) {
        return a.Z1(value);
    }

    public static final <T> T buildScoped(l<? super ScopeBuilder, ? extends T> block) {
        String message = StringDecoder.decode("", '+', '\u0003');
        if (block == null) {
            Intrinsics.checkNotNullParameter(block, message);
            throw null;
        }
        ScopeBuilder builder = new ScopeBuilder();
        T result;
        try {
            result = block.invoke(builder);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                a.x(builder, error);
            }
        }
        a.x(builder, null);
        return result;
    }

    public static final boolean requireCondition(boolean condition, y.q.a.a lazyMessage) {
        String message = StringDecoder.decodeExtended("", '\u0001', '\u00d2', '\u0001');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message);
            throw null;
        }
        if (condition) {
            return condition;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T, U extends T> void ifEqual(T t, U other, y.q.a.l<? super U, y.l> action) {
        String message = StringDecoder.decodeExtended("", '\u000f', 'w', '\u0003');
        if (action == null) {
            Intrinsics.checkNotNullParameter(action, message);
            throw null;
        }
        if (Intrinsics.areEqual(t, other)) {
            // Both values are equal here, so t is passed on as the U value.
            action.invoke((U) t);
        }
    }

    public static Object requireMatch$default(Object value, y.q.a.l predicate, y.q.a.a lazyMessage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            predicate = (l) candidate -> true;
        }
        Intrinsics.checkNotNullParameter(predicate, StringDecoder.decodeExtended("", '\u009b', 'w', '\u0002'));
        String message = StringDecoder.decode("", '\u0016', '\u0003');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message);
            throw null;
        }
        if (value != null && ((Boolean) predicate.invoke(value)).booleanValue()) {
            return value;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static Object requireAccepted$default(Object value, y.q.a.l predicate, y.q.a.a lazyMessage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            predicate = (l) candidate -> true;
        }
        Intrinsics.checkNotNullParameter(predicate, StringDecoder.decode("", '\u007f', '\u0003'));
        String message = StringDecoder.decode("", '\u00d7', '\u0003');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message);
            throw null;
        }
        if (value != null && ((Boolean) predicate.invoke(value)).booleanValue()) {
            return value;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T> String notImplemented() {
        StringDecoder.decode("", '\f', '\u0004');
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final String simpleNameOf(Object t) {
        String message = StringDecoder.decode("", '\u008c', '\u0000');
        if (t != null) {
            return t.getClass().getSimpleName();
        }
        Intrinsics.checkNotNullParameter(null, message);
        throw null;
    }

    public static f pairIfMatching$default(Object first, Object second, p predicate, y.q.a.a lazyMessage, int mask, Object marker) {
        if ((mask & 4) != 0) {
            predicate = (p) (left, right) -> true;
        }
        Intrinsics.checkNotNullParameter(predicate, StringDecoder.decodeExtended("", '\u00fb', '\u00d3', '\u0003'));
        String message = StringDecoder.decode("", '\u00ce', '\u0001');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message);
            throw null;
        }
        if (first != null && second != null && ((Boolean) predicate.invoke(first, second)).booleanValue()) {
            return new f(first, second);
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T> T requireFalse(T t, y.q.a.a lazyMessage) {
        String message = StringDecoder.decodeExtended("", ':', '\u0084', '\u0000');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message);
            throw null;
        }
        if (t instanceof Boolean) {
            if (((Boolean) t).booleanValue()) {
                StringDecoder.decode("", 'q', '\u0000');
                Intrinsics.throwUndefinedForReified();
                throw null;
            }
            lazyMessage.invoke();
            throw null;
        }
        StringDecoder.decodeExtended("", ',', '\u00a9', '\u0002');
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> T requireSatisfies(T t, y.q.a.l<? super T, Boolean> block, y.q.a.a lazyMessage) {
        String message = StringDecoder.decodeExtended("", 'Y', '\u0012', '\u0000');
        if (block == null) {
            Intrinsics.checkNotNullParameter(block, message);
            throw null;
        }
        String message2 = StringDecoder.decodeExtended("", '\u00b0', '\u007f', '\u0001');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message2);
            throw null;
        }
        if (t != null && block.invoke(t).booleanValue()) {
            return t;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T> T requireHolds(T t, y.q.a.l<? super T, Boolean> block, y.q.a.a lazyMessage) {
        String message = StringDecoder.decode("", 'Y', '\u0005');
        if (block == null) {
            Intrinsics.checkNotNullParameter(block, message);
            throw null;
        }
        String message2 = StringDecoder.decode("", '\u0005', '\u0002');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message2);
            throw null;
        }
        if (t != null && block.invoke(t).booleanValue()) {
            return t;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final boolean requireTrue(y.q.a.a<Boolean> condition, y.q.a.a lazyMessage) {
        String message = StringDecoder.decode("", '\u00e3', '\u0001');
        if (condition == null) {
            Intrinsics.checkNotNullParameter(condition, message);
            throw null;
        }
        String message2 = StringDecoder.decodeExtended("", 'N', '\u0084', '\u0002');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message2);
            throw null;
        }
        boolean result = condition.invoke().booleanValue();
        if (result) {
            return result;
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T> boolean isOneOf(T t, T... values) {
        String message = StringDecoder.decodeExtended("", 'G', '\u00fd', '\u0003');
        if (values != null) {
            return a.I(values, t);
        }
        Intrinsics.checkNotNullParameter(null, message);
        throw null;
    }

    public static final boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static final boolean isNull(Object obj) {
        return obj == null;
    }

    public static final boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static final <T, U> f<T, U> requirePair(T t, U u, p<? super T, ? super U, Boolean> block, y.q.a.a lazyMessage) {
        String message = StringDecoder.decode("", '\u0012', '\u0004');
        if (block == null) {
            Intrinsics.checkNotNullParameter(block, message);
            throw null;
        }
        String message2 = StringDecoder.decodeExtended("", '\u00f1', '\u0092', '\u0003');
        if (lazyMessage == null) {
            Intrinsics.checkNotNullParameter(lazyMessage, message2);
            throw null;
        }
        if (t != null && u != null && block.invoke(t, u).booleanValue()) {
            return new f<>(t, u);
        }
        lazyMessage.invoke();
        throw null;
    }

    public static final <T, U extends T> void ifNotEqual(T t, U t2, y.q.a.l<? super T, y.l> action) {
        String message = StringDecoder.decode("", '\u0083', '\u0001');
        if (action == null) {
            Intrinsics.checkNotNullParameter(action, message);
            throw null;
        }
        if (Intrinsics.areEqual(t, t2)) {
            return;
        }
        action.invoke(t);
    }

    public static final <T> void forEachValue(y.q.a.a<? extends T> supplier, y.q.a.l<? super T, y.l> action) {
        String message = StringDecoder.decode("", '*', '\u0001');
        if (supplier == null) {
            Intrinsics.checkNotNullParameter(supplier, message);
            throw null;
        }
        String message2 = StringDecoder.decode("", '\u008e', '\u0001');
        if (action == null) {
            Intrinsics.checkNotNullParameter(action, message2);
            throw null;
        }
        // Wraps the supplier so its values can be iterated.
        final class ValueSupplier extends i implements y.q.a.a<T> {
            ValueSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return supplier.invoke();
            }
        }
        for (Iterator iterator = c.n0(new ValueSupplier()).iterator(); iterator.hasNext();) {
            Object value = iterator.next();
            action.invoke((T) value);
        }
    }
}
