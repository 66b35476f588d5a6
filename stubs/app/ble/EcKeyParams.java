// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// default parameters for generating an EC pair of a mode (4 = binary field, 5 = prime field) and size.
package app.ble;

import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;

import i0.a.b.m;

public class EcKeyParams {
    /** The standard named curve of the size: secpNNNr1 for a prime field, sectNNNr1 for a binary one. */
    public static m defaultParams(byte mode, short size, SecureRandom random) {
        String curve = (mode == 5 ? "secp" : "sect") + size + "r1";
        return new m(new ECKeyGenerationParameters(new ECDomainParameters(ECNamedCurveTable.getByName(curve)), random));
    }
}
