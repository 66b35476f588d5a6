// Stands in for Firebase's internal installation-delete Callable under its R8 name h.h.c.s.e.
package h.h.c.s;

import java.util.concurrent.Callable;

public final class e implements Callable<Void> {
    private final g installations;

    public e(g installations) {
        this.installations = installations;
    }

    @Override
    public Void call() {
        installations.delete();
        return null;
    }
}
