// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// answers of the secure element to an offline script.
package app.ble;

import com.assaabloy.seos.access.apdu.ApduResult;

import java.util.List;

public class ScriptResult {
    public final List<ApduResult> results;

    public ScriptResult(List<ApduResult> results) {
        this.results = results;
    }
}
