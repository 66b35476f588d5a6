// Stands in for Bouncy Castle's AsymmetricCipherKeyPair (bcprov, served) under its R8 name i0.a.b.b:
// a = the public half, b = the private half.
package i0.a.b;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class b extends AsymmetricCipherKeyPair {
    public final AsymmetricKeyParameter a;
    public final AsymmetricKeyParameter b;

    public b(AsymmetricCipherKeyPair pair) {
        super(pair.getPublic(), pair.getPrivate());
        this.a = pair.getPublic();
        this.b = pair.getPrivate();
    }
}
