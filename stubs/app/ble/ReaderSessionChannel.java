// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: a
// reader session over a secure-element connection: selects the applet, then sends each command to it.
package app.ble;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;

import java.io.IOException;

public class ReaderSessionChannel implements ReaderSession {
    private final SecureElementConnection connection;

    public ReaderSessionChannel(SecureElementConnection connection, byte[] aid, boolean resend) throws IOException {
        this.connection = connection;
        connection.select(aid, resend);
    }

    @Override
    public ApduResult process(ApduCommand command) {
        try {
            return connection.send(command);
        } catch (IOException e) {
            return new ApduResult(StatusWord.UNKNOWN.toBytes());
        }
    }

    @Override
    public void close() {
        connection.close();
    }
}
