package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnectionException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.SeosConnection;
import com.assaabloy.seos.access.SeosOfflineScriptExecutor;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.util.SeosConstants;

import i0.d.b;
import i0.d.c;

import java.io.IOException;
import java.util.List;

public class SeosSessionManager {

    private static final b logger = c.e(SeosSessionManager.class);

    private static final int DEFAULT_RETRY_COUNT = 20;
    private static final int DEFAULT_RETRY_DELAY = 2000;

    private int retryCount = DEFAULT_RETRY_COUNT;
    private int retryDelay = DEFAULT_RETRY_DELAY;

    private final SecureElementConnection connection;
    private final SeosConnection seosConnection;
    private SecureElementGuard guard;

    public SeosSessionManager(SecureElementConnection connection, SecureElementGuard guard) {
        this.connection = connection;
        this.seosConnection = new SeosConnection(connection);
        this.guard = guard;
    }

    public ScriptResult executeScript(ScriptRequest scriptRequest) {
        guard.checkState();
        waitForConnection(connection, retryDelay, retryCount);
        try {
            connection.select(this.getAppletAid(), false);
            SeosOfflineScriptExecutor scriptExecutor = new SeosOfflineScriptExecutor(connection);
            List<ApduResult> results = scriptExecutor
                    .execute(scriptRequest.getScript());
            return new ScriptResult(results);
        } catch (IOException e) {
            throw new ApiException(InternalErrorCode.SECURE_ELEMENT_ERROR, e,
                    StringDecoder.decode("", '[', '\u0002'));
        } finally {
            connection.close();
        }
    }

    public byte[] getAppletAid() {
        return SeosConstants.getSeosAppletAid();
    }

    public ReaderSession openChannel(byte[] aid, boolean resend) {
        this.guard.checkState();

        this.waitForConnection(connection, retryDelay, retryCount);
        try {
            ReaderSessionChannel channel = new ReaderSessionChannel(connection, aid, resend);
            return channel;
        } catch (IOException e) {
            connection.close();
            throw new SecureElementConnectionException(
                    StringDecoder.decode("", '\u00a2', '\0'), e);
        }
    }

    public void setRetryPolicy(int retryCount, int delay) {
        this.retryCount = retryCount;
        this.retryDelay = delay;

    }

    public Session establishSession(SessionParameters parameters) throws SessionException {
        guard.checkState();
        waitForConnection(connection, retryDelay, retryCount);
        try {
            connection.select(SeosConstants.getSeosAppletAid(), false);
            return new SeosSessionWrapper(connection, seosConnection.establishSession(parameters));
        } catch (IOException e) {
            connection.close();
            throw new SecureElementConnectionException(
                    StringDecoder.decodeWithKeys("", '(', 'J', '\u0003'), e);
        }
    }

    public SecureElementConnection.UninstallResult uninstall(AsynchronousUninstallParameters parameters) {
        this.guard.checkState();
        try {
            return connection.uninstall(parameters);
        } catch (Exception e) {
            return SecureElementConnection.UninstallResult.FAILED;
        }
    }

    // Polls until the connection is free, then opens it; gives up once the timeout is used up.
    public void waitForConnection(SecureElementConnection connection, int milliSecondsTimeout, int interval) {
        do {
            synchronized (connection) {
                if (!connection.isConnectionOpen()) {
                    connection.open();
                    return;
                }
            }
            try {
                Thread.sleep(interval);
            } catch (InterruptedException ignored) {
            }
            milliSecondsTimeout -= interval;
        } while (milliSecondsTimeout > 0);

        if (milliSecondsTimeout <= 0) {
            throw new ApiException(
                    InternalErrorCode.SDK_BUSY, StringDecoder.decode("", '\u0018', '\u0001'));
        }
    }

    public boolean removeVault() {
        return connection.removeVault();
    }

}
