// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// software key object that KeyBuilder builds and a generated pair's half is set into.
package app.ble;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import i0.a.b.m;

public class KeyImpl implements PublicKey, PrivateKey, KeyParamsProvider {
    private final byte type;
    private final short size;
    private AsymmetricKeyParameter parameters;

    public KeyImpl(byte type, short size) {
        this.type = type;
        this.size = size;
    }

    @Override
    public short getSize() {
        return size;
    }

    @Override
    public byte getType() {
        return type;
    }

    public void setParameters(AsymmetricKeyParameter parameters) {
        this.parameters = parameters;
    }

    /** The key holds no parameters of its own, so the defaults for its mode apply. */
    @Override
    public m getGenerationParams(SecureRandom random) {
        return null;
    }
}
