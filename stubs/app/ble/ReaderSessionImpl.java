// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// reader session over the Seos vault for one reader connection.
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

public class ReaderSessionImpl implements ReaderSession {
    private final ReaderConnection connection;
    private final ReaderSession session;

    public ReaderSessionImpl(MobileKeys mobileKeys, ReaderConnection connection) {
        this.connection = connection;
        this.session = ReaderSessionFactory.newReaderSession(mobileKeys, null);
    }

    public static ReaderConnection connectionOf(ReaderSessionImpl readerSession) {
        return readerSession.connection;
    }

    @Override
    public ApduResult process(ApduCommand command) {
        return session.process(command);
    }

    @Override
    public void close() {
        session.close();
    }
}
