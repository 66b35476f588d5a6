/*
 * Wraps an OpeningResult and prints as that result's own text; toString needs a non-null result.
 */
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;

public class OpeningResultInfo {
    public OpeningResult result;

    public OpeningResultInfo(OpeningResult openingResult) {
        this.result = openingResult;
    }

    @Override
    public String toString() {
        return this.result.toString();
    }
}
