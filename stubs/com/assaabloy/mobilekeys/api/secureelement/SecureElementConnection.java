// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a connection to the secure element that holds the Seos vault.
package com.assaabloy.mobilekeys.api.secureelement;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import java.io.IOException;

public interface SecureElementConnection {
    enum UninstallResult { OK, FAILED }

    boolean isConnectionOpen();

    void open();

    void close();

    boolean requiresSelectAid();

    String getName();

    ApduResult select(byte[] aid) throws IOException;

    ApduResult select(byte[] aid, boolean includeResponse) throws IOException;

    ApduResult send(ApduCommand command) throws IOException;

    boolean removeVault();

    UninstallResult uninstall(AsynchronousUninstallParameters params);

    void registerListener(SecureElementListener listener);

    void unregisterListener(SecureElementListener listener);
}
