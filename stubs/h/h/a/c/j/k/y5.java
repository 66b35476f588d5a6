// Stands in for an ML Kit internal (obfuscated protobuf-lite GeneratedMessageLite) that the message
// classes of h.h.a.c.j.k extend. Ops of l(op, ..): 1 new instance, 2 new builder, 3 message info,
// 4 default instance, 5 parser, 6/7 memoized initialization. Messages carry no parsed fields here.
package h.h.a.c.j.k;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages here hold only the unknown-field set zzb_3, so the builder's merge c copies just that
 * field and m returns f0 without making it immutable, where protobuf-lite merges every field and
 * freezes the built message.
 */
public abstract class y5<M extends y5<M, B>, B extends y5.b<M, B>> {
    private static final Map<Class<?>, y5<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public e8 zzb_3 = e8.a;

    public abstract Object l(int op, Object arg1, Object arg2);

    public static <T extends y5<?, ?>> void n(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public final B o() {
        return (B) l(2, null, null);
    }

    public static class a<T extends y5<T, ?>> implements m7<T> {
        public final T defaultInstance;

        public a(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    @SuppressWarnings("unchecked")
    public static class b<M extends y5<M, B>, B extends b<M, B>> {
        public final M e0;
        public M f0;
        public boolean g0;

        public b(M defaultInstance) {
            this.e0 = defaultInstance;
            this.f0 = (M) defaultInstance.l(1, null, null);
            this.g0 = false;
        }

        public final void h() {
            M copy = (M) f0.l(1, null, null);
            copy.zzb_3 = f0.zzb_3;
            f0 = copy;
        }

        public final B c(M prototype) {
            if (g0) {
                h();
                g0 = false;
            }
            f0.zzb_3 = prototype.zzb_3;
            return (B) this;
        }

        public final M m() {
            if (!g0) {
                g0 = true;
            }
            return f0;
        }
    }

    public abstract static class c<M extends c<M, B>, B extends d<M, B>> extends y5<M, B> {
    }

    public static class d<M extends c<M, B>, B extends d<M, B>> extends b<M, B> {
        public d(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
