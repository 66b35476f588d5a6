// Stands in for Bouncy Castle's CipherOutputStream (bcprov, served) under its R8 name i0.a.b.y.b.
package i0.a.b.y;

import java.io.OutputStream;

import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.AEADBlockCipher;

public class b extends CipherOutputStream {
    public b(OutputStream os, AEADBlockCipher cipher) {
        super(os, cipher);
    }
}
