// Stands in for an ML Kit internal (obfuscated marker class) taken by the h_2 iterator's constructor.
package h.h.a.c.j.k;

public final class d {
}
