// Stands in for kotlin.Pair under its R8 name y.f (a final class, so not a subclass of it).
package y;

public final class f<A, B> {
    public final A first;
    public final B second;

    public f(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
