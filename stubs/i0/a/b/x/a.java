// Stands in for Bouncy Castle's DSAKeyPairGenerator (bcprov, served) under its R8 name i0.a.b.x.a.
package i0.a.b.x;

import org.bouncycastle.crypto.generators.DSAKeyPairGenerator;

import i0.a.b.m;

public class a extends DSAKeyPairGenerator implements i0.a.b.c {
    @Override
    public void a(m parameters) {
        init(parameters.parameters);
    }

    @Override
    public i0.a.b.b b() {
        return new i0.a.b.b(generateKeyPair());
    }
}
