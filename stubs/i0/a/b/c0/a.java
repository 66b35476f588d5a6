// Stands in for Bouncy Castle's AEADParameters (bcprov, served) under its R8 name i0.a.b.c0.a.
package i0.a.b.c0;

import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public class a extends AEADParameters {
    public a(KeyParameter key, int macSize, byte[] nonce) {
        super(key, macSize, nonce);
    }
}
