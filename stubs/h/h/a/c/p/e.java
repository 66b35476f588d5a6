// Stands in for Play services' OnFailureListener under its R8 name (c = onFailure).
package h.h.a.c.p;

public interface e {
    void c(Exception exception);
}
