// Stands in for an ML Kit internal (obfuscated marker class) taken by h5's constructor.
package h.h.a.c.j.k;

public final class g5 {
}
