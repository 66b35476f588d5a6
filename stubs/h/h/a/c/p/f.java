// Stands in for Play services tasks' OnSuccessListener (R8 name h.h.a.c.p.f; onSuccess is a).
package h.h.a.c.p;

public interface f<TResult> {
    void a(TResult result);
}
