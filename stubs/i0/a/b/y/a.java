// Stands in for Bouncy Castle's CipherInputStream (bcprov, served) under its R8 name i0.a.b.y.a.
package i0.a.b.y;

import java.io.InputStream;

import org.bouncycastle.crypto.io.CipherInputStream;
import org.bouncycastle.crypto.modes.AEADBlockCipher;

public class a extends CipherInputStream {
    public a(InputStream is, AEADBlockCipher cipher) {
        super(is, cipher);
    }
}
