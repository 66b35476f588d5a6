// Stands in for Bouncy Castle's AsymmetricCipherKeyPairGenerator (bcprov, served) under its R8 name
// i0.a.b.c: a = init, b = generateKeyPair.
package i0.a.b;

public interface c {
    void a(m parameters);

    b b();
}
