// Stands in for an ML Kit internal (obfuscated protobuf-lite unknown field schema) that h8 extends.
package h.h.a.c.j.k;

import java.io.IOException;

public abstract class f8 {
    public abstract Object a(Object message);

    public abstract void b(Object fields, v8 writer) throws IOException;

    public abstract void c(Object message, Object fields);

    public abstract Object d(Object first, Object second);

    public abstract void e(Object message);

    public abstract void f(Object fields, v8 writer) throws IOException;

    public abstract int g(Object fields);

    public abstract int h(Object fields);
}
