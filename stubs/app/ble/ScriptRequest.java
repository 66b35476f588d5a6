// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: an
// offline script of APDU commands to run against the Seos applet.
package app.ble;

import com.assaabloy.seos.access.apdu.ApduCommand;

import java.util.List;

public interface ScriptRequest {
    List<ApduCommand> getScript();
}
