// Stands in for Bouncy Castle's KeyParameter (bcprov, served) under its R8 name i0.a.b.c0.p.
package i0.a.b.c0;

import org.bouncycastle.crypto.params.KeyParameter;

public class p extends KeyParameter {
    public p(byte[] key) {
        super(key);
    }
}
