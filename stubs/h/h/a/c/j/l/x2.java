// Stands in for ML Kit vision-common's message base (R8 name h.h.a.c.j.l.x2) and its builder a:
// f0 the message being built, g0 set once built, i() copies it before a further change, o() builds.
package h.h.a.c.j.l;

public abstract class x2 {
    public abstract x2 copy();

    public static class a {
        public x2 f0;
        public boolean g0;

        public a(x2 message) {
            this.f0 = message;
        }

        public final void i() {
            f0 = f0.copy();
        }

        public final x2 o() {
            g0 = true;
            return f0;
        }
    }
}
