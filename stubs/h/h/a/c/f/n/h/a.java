// Stands in for Play services' NamedThreadFactory under its R8 name h.h.a.c.f.n.h.a.
package h.h.a.c.f.n.h;

import java.util.concurrent.ThreadFactory;

public final class a implements ThreadFactory {
    private final String name;

    public a(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
