// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// default parameters for generating an RSA pair of a size.
package app.ble;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;

import i0.a.b.m;

public class RsaKeyParams {
    public static m defaultParams(short size, SecureRandom random) {
        return new m(new RSAKeyGenerationParameters(BigInteger.valueOf(0x10001), random, size, 80));
    }
}
