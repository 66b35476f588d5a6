/*
 * A no-argument invoke that returns the stored target cast to c0_2. A target of another type fails
 * with ClassCastException when invoked, null passes through, and both ids return the same thing.
 */
package unnamed;

import y.a.a.a.s0.b.c0_2;

public final class ValueProvider extends y.q.b.i implements y.q.a.a {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public ValueProvider(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default:
                throw null;
            case 1:
                return (c0_2) this.target;
            case 0:
                return (c0_2) this.target;
        }
    }
}
