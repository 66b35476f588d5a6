/*
 * Exposes a MobileKeysManager through getMobileKeys and an OpeningScanner through getKeysApi.
 */
package app.keys;

import app.ble.unlock.OpeningScanner;
import app.mobilekey.session.MobileKeysManager;

public interface MobileKeysProvider {

    MobileKeysManager getMobileKeys();

    OpeningScanner getKeysApi();

}
