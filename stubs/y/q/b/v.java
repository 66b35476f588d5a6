// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: e0 = element.
package y.q.b;

public final class v<T> {
    public T e0;
}
