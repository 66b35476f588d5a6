// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a Seos resource that a reader session serves: it gives APDU commands and takes the answers.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import java.io.Closeable;

public interface SeosResource extends Closeable {
    void open();

    ApduCommand read();

    void write(ApduResult result);
}
