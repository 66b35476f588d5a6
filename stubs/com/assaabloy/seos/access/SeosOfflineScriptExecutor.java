// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): runs an offline script: sends each of its APDU commands to the selected applet and collects the answers.
package com.assaabloy.seos.access;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SeosOfflineScriptExecutor {
    private final SecureElementConnection connection;

    public SeosOfflineScriptExecutor(SecureElementConnection connection) {
        this.connection = connection;
    }

    public List<ApduResult> execute(List<ApduCommand> script) throws IOException {
        List<ApduResult> results = new ArrayList<>();
        for (ApduCommand command : script) {
            results.add(connection.send(command));
        }
        return results;
    }
}
