// Stands in for Bouncy Castle's GCMBlockCipher (bcprov, served) under its R8 name i0.a.b.a0.c; f is init.
package i0.a.b.a0;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.modes.GCMBlockCipher;

public class c extends GCMBlockCipher {
    public c(BlockCipher cipher) {
        super(cipher);
    }

    public void f(boolean forEncryption, CipherParameters params) {
        init(forEncryption, params);
    }
}
