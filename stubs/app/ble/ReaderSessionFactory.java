// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: opens a
// reader session over the Seos vault of the device's secure element.
package app.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.IOException;

public final class ReaderSessionFactory {
    private ReaderSessionFactory() {}

    public static ReaderSession newReaderSession(MobileKeys mobileKeys, Context context) {
        if (mobileKeys instanceof MobileKeysPolicyImpl) {
            ((MobileKeysPolicyImpl) mobileKeys).nfcPolicy().activate();
        }
        SecureElementConnection connection = new SeosSecureElementConnection(
                new SecureElementChannel(mobileKeys), new SecureElementStateStore());
        return new ReaderSession() {
            @Override
            public ApduResult process(ApduCommand command) {
                try {
                    if (!connection.isConnectionOpen()) {
                        connection.open();
                        connection.select(SeosConstants.getSeosAppletAid(), true);
                    }
                    return connection.send(command);
                } catch (IOException e) {
                    return new ApduResult(StatusWord.UNKNOWN.toBytes());
                }
            }

            @Override
            public void close() {
                if (connection.isConnectionOpen()) {
                    connection.close();
                }
            }
        };
    }
}
