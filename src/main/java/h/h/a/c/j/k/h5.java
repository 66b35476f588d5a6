/*
 * Has only a constructor that discards its g5 argument and keeps no state.
 */
package h.h.a.c.j.k;

public final class h5 {

    public h5(g5 ignored) {
    }

}
