// Stands in for Play services tasks' OnFailureListener (R8 name h.h.a.c.p.e; onFailure is c).
package h.h.a.c.p;

public interface e {
    void c(Exception exception);
}
