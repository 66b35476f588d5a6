// Adapter for org.bouncycastle.util.encoders.Encoder under its R8 name i0.a.h.g.c.
package i0.a.h.g;

public interface c extends org.bouncycastle.util.encoders.Encoder {}
