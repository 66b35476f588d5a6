// Stands in for Bouncy Castle's KeyGenerationParameters (bcprov, served) under its R8 name i0.a.b.m:
// it carries the real (RSA, DSA or EC) parameters, which the generators in i0.a.b.x hand on.
package i0.a.b;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class m {
    public final KeyGenerationParameters parameters;

    public m(KeyGenerationParameters parameters) {
        this.parameters = parameters;
    }
}
