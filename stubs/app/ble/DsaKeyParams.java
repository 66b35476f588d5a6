// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// default parameters for generating a DSA pair of a size.
package app.ble;

import java.security.SecureRandom;

import org.bouncycastle.crypto.generators.DSAParametersGenerator;
import org.bouncycastle.crypto.params.DSAKeyGenerationParameters;

import i0.a.b.m;

public class DsaKeyParams {
    public static m defaultParams(short size, SecureRandom random) {
        DSAParametersGenerator generator = new DSAParametersGenerator();
        generator.init(size, 80, random);
        return new m(new DSAKeyGenerationParameters(random, generator.generateParameters()));
    }
}
