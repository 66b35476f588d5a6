// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// channel to the Seos applet of the phone's secure element. The applet answers a SELECT with its
// FCI only when the endpoint holds a key; other commands need a selected applet.
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SecureElementChannel {
    private final MobileKeys mobileKeys;
    private boolean open;
    private ApduResult selectResponse;
    private SecureStorage storage;

    public SecureElementChannel(MobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    public boolean isOpen() {
        return open;
    }

    public void open(int eventCode, byte[][] storedData) {
        storage = new SecureStorage(storedData);
        open = true;
    }

    public SecureStorage getStorage() {
        return storage;
    }

    public void close() {
        open = false;
        selectResponse = null;
    }

    private boolean hasKey() {
        try {
            return mobileKeys.getEndpointInfo().isPersonalized() && !mobileKeys.listMobileKeys().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** Selects the applet; P2 0x81 asks for the FCI in the answer. */
    public void selectApplet(byte p2) {
        if (!open || !hasKey()) {
            selectResponse = new ApduResult(StatusWord.FILE_NOT_FOUND.toBytes());
            return;
        }
        byte[] aid = SeosConstants.getSeosAppletAid();
        ByteArrayOutputStream fci = new ByteArrayOutputStream();
        if (p2 != 0) {
            fci.write(0x6F);
            fci.write(aid.length + 2);
            fci.write(0x84);
            fci.write(aid.length);
            fci.write(aid, 0, aid.length);
        }
        selectResponse = new ApduResult(fci.toByteArray(), StatusWord.SUCCESS);
    }

    public ApduResult getSelectResponse() {
        return selectResponse;
    }

    public ApduResult transmit(ApduCommand command) throws IOException {
        if (!open) {
            throw new IOException("channel closed");
        }
        if (selectResponse == null || !selectResponse.isSuccess()) {
            return new ApduResult(StatusWord.CONDITIONS_NOT_SATISFIED.toBytes());
        }
        return new ApduResult(StatusWord.INSTRUCTION_NOT_SUPPORTED.toBytes());
    }

    public void uninstall() throws IOException {
        if (!open) {
            throw new IOException("channel closed");
        }
        selectResponse = null;
    }
}
