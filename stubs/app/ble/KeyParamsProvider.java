// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a key
// that may carry its own parameters for generating a pair.
package app.ble;

import java.security.SecureRandom;

import i0.a.b.m;

public interface KeyParamsProvider {
    m getGenerationParams(SecureRandom random);
}
