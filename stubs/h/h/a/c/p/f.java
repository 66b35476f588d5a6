// Stands in for Play services' OnSuccessListener under its R8 name (a = onSuccess).
package h.h.a.c.p;

public interface f<TResult> {
    void a(TResult result);
}
