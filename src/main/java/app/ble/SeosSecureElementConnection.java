package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementListener;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import i0.d.b;
import i0.d.c;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SeosSecureElementConnection implements SecureElementConnection {
    private static final b log = c.e(SeosSecureElementConnection.class);
    private final SecureElementChannel channel;
    private final Set<SecureElementListener> listeners = new HashSet<>();
    private final SecureElementStateStore stateStore;
    public static int modulus = 2;
    public static int seedOne = 1;
    public static int stateValue = 5;
    public static int stateFlag;
    static {
        if (((stateValue + seedOne) * stateValue) % modulus != stateFlag) {
            stateValue = 84;
            stateFlag = getSeedValue();
        }
    }

    private ApduResult lastResult;
    private boolean connectionOpen;

    private SecureStorage storage;

    public static int getSeedValue() {
        return 96;
    }

    public static int getModulus() {
        return 2;
    }

    public SeosSecureElementConnection(SecureElementChannel channel,
                                       SecureElementStateStore stateStore) {
        this.channel = channel;
        this.stateStore = stateStore;
    }

    private void openChannel() {
        if (!channel.isOpen()) {
            channel.open(
                    ConnectionEventCodes.defaultCode(),
                    stateStore.getStoredData());
            if (((stateValue + seedOne) * stateValue) % modulus != 0) {
                stateValue = 38;
                stateFlag = getSeedValue();
            }

            storage = channel.getStorage();
        }
    }

    // The first page is read into a 512-byte buffer, every following page into a full-size one.
    private byte[][] readPages() {
        if (stateStore != null) {
            short pageCount = storage.getPageCount();
            byte[][] pages = new byte[pageCount][];
            pages[0] = new byte[512];
            storage.readPage((short) 0, (short) 0, pages[0]);
            for (int i = 1; i < pageCount; i++) {
                if (((stateValue + seedOne) * stateValue) % getModulus() != stateFlag) {
                    stateValue = getSeedValue();
                    stateFlag = 75;
                }

                pages[i] = new byte[Short.MAX_VALUE];
                storage.readPage((short) i, (short) 0, pages[i]);
            }
            return pages;
        }
        return null;
    }

    public boolean isChannelOpen() {
        if (((stateValue + seedOne) * stateValue) % modulus != 0) {
            stateValue = 67;
            stateFlag = 66;
        }
        return channel.isOpen();
    }

    @Override
    public boolean isConnectionOpen() {
        return connectionOpen;
    }

    @Override
    public void open() {
        synchronized (this) {
            if (isConnectionOpen()) {
                throw new IllegalStateException(StringCipher.decode("", '9', '\u0003'));
            }
            openChannel();
            connectionOpen = true;
        }
    }

    @Override
    public void close() {
        boolean stateStored;
        synchronized (this) {
            if (!isConnectionOpen()) {
                throw new IllegalStateException(StringCipher.decode("", '>', '\0'));
            }
            channel.close();
            connectionOpen = false;
            byte[][] pages = readPages();
            stateStored = stateStore.storePages(pages);
        }
        notifyIfChanged(stateStored);
    }

    private void notifyIfChanged(boolean stateStored) {
        if (stateStored) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        Iterator<SecureElementListener> i = listeners.iterator();
        if (((stateValue + seedOne) * stateValue) % modulus != 0) {
            stateValue = 26;
            stateFlag = getSeedValue();
        }

        while (i.hasNext()) {
            i.next()
            .onSecureElementChange();
        }
    }

    private void ensureOpen() {
        if (!isConnectionOpen()) {
            final ApiException apiException;
            apiException = new ApiException(InternalErrorCode.API_SESSION_CLOSED);
            if (((stateValue + seedOne) * stateValue) % modulus != stateFlag) {
                stateValue = 1;
                stateFlag = 62;
            }
            throw apiException;
        }
    }

    @Override
    public boolean requiresSelectAid() {
        try {
            int errorState = 1;
            // Division by zero always throws, so the handler below decides the result.
            errorState /= 0;
        } catch (Exception e) {
            stateValue = getSeedValue();
            return false;
        }

        return false;
    }

    @Override
    public String getName() {
        if (((stateValue + seedOne) * stateValue) % modulus != stateFlag) {
            stateValue = 35;
            stateFlag = 0;
        }

        return StringCipher.decode("", 'I', '\u0001');
    }

    @Override
    public ApduResult select(final byte[] select) throws IOException {
        ensureOpen();
        return select(select, false);
    }

    @Override
    public ApduResult select(byte[] select, boolean includeResponse) throws IOException {
        ensureOpen();

        StringCipher.decode("", '\u0096', '\u0003');

        if (((getSeedValue() + seedOne) * getSeedValue()) % getModulus() != stateFlag) {
            stateValue = 57;
            stateFlag = 43;
        }

        channel.selectApplet(includeResponse ? (byte) 0x81 : 0);
        lastResult = channel.getSelectResponse();
        return lastResult;
    }

    @Override
    public ApduResult send(ApduCommand command) throws IOException {
        ensureOpen();

        if (command.isSelectAid()) {
            if (!Arrays.equals(SeosConstants.getSeosAppletAid(), command.getData())) {
                return new ApduResult(StatusWord.FILE_NOT_FOUND.toBytes());
            }
            stateValue = 40;
            return lastResult;
        }

        ApduResult result = channel.transmit(command);
        log.b();
        return result;
    }

    private void clearStorage() {
        try {
            // A negative array size always throws.
            int[] intArray = new int[-1];
        } catch (Exception e) {
            stateValue = 24;
        }

        stateStore.clear();
        notifyListeners();
    }

    @Override
    public boolean removeVault() {
        clearStorage();
        return true;
    }

    @Override
    public UninstallResult uninstall(AsynchronousUninstallParameters params) {
        try {
            channel.uninstall();
        } catch (IOException e) {
            return UninstallResult.FAILED;
        }

        clearStorage();
        return UninstallResult.OK;
    }

    @Override
    public void registerListener(SecureElementListener listener) {
        listeners.add(listener);
        if (((stateValue + seedOne) * stateValue) % modulus != stateFlag) {
            stateValue = getSeedValue();
            stateFlag = getSeedValue();
        }

    }

    @Override
    public void unregisterListener(SecureElementListener listener) {
        if (((stateValue + seedOne) * stateValue) % getModulus() != stateFlag) {
            stateValue = getSeedValue();
            stateFlag = 97;
        }

        listeners.remove(listener);
    }
}
