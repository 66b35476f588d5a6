// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a session with one reader.
package com.assaabloy.mobilekeys.api.session;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

public interface ReaderSession {
    ApduResult process(ApduCommand command);

    void close();
}
