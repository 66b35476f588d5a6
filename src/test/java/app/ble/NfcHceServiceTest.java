/*
 * Builds NfcHceService with Robolectric after MobileKeysApi has been set up with an NFC
 * configuration that needs one transaction and has no back-off. A key is given by setting up an
 * endpoint with an invitation code, and the service's answer to the select APDU is then checked.
 * With a key the response ends in SW_OK; without one the answer is null. A new service made during
 * a session must still answer after onDeactivated.
 */
package app.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.cardemulation.HostApduService;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.StandInDevice;
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

import nfc.access.NfcDelegate;

@RunWith(RobolectricTestRunner.class)
public class NfcHceServiceTest {
    // SELECT by name of the Seos applet A0 00 00 04 40 00 01 01 00 01
    private static final byte[] SELECT_SEOS = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0A,
            (byte) 0xA0, 0x00, 0x00, 0x04, 0x40, 0x00, 0x01, 0x01, 0x00, 0x01, 0x00};
    /**
     * Compared with the last two bytes of a response, which status() extracts.
     */
    private static final byte[] SW_OK = {(byte) 0x90, 0x00};

    @Before
    public void setUp() {
        // Runs before each test, so refusesWithoutKey starts with no invitation given by an
        // earlier test.
        StandInDevice.reset();
        NfcConfiguration nfc = new NfcConfiguration.Builder()
                .unsafe_setAttemptNfcWithScreenOff(true)
                .setAttemptNfcPredicate(new NfcDelegate.NfcAttemptSuccess((byte) 0))
                .setNumberOfNfcTransactionsNeeded(1)
                .setTransactionBackOff(0)
                .build();
        ApiConfiguration config = new ApiConfiguration.Builder().setNfcParameters(new NfcDelegate(nfc)).build();
        // The API is initialized with the application context and the configuration above before
        // any service is built.
        MobileKeysApi.getInstance().initialize(RuntimeEnvironment.getApplication(), config, null);
    }

    /**
     * Returns the final two bytes; the response must be at least two bytes long.
     */
    private static byte[] status(byte[] response) {
        return Arrays.copyOfRange(response, response.length - 2, response.length);
    }

    private static void giveKey() {
        // The same code is given to StandInDevice and passed to endpointSetup.
        StandInDevice.giveInvitationCode("INVITE-1");
        MobileKeysApi.getInstance().getMobileKeys().endpointSetup(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                fail("setup refused: " + e);
            }
        }, "INVITE-1");
        // Runs the queued main-thread work so the setup callback fires before the test continues;
        // a failure callback fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersSelectOfSeosWithKey() {
        giveKey();
        NfcHceService service = Robolectric.buildService(NfcHceService.class).create().get();
        // The null second argument is the optional extras Bundle.
        byte[] response = service.processCommandApdu(SELECT_SEOS, null);
        assertNotNull(response);
        assertArrayEquals(SW_OK, status(response));
    }

    @Test
    public void aServiceMadeAgainMidSessionEndsItWhenTheReaderLeaves() {
        giveKey();
        ServiceController<NfcHceService> first = Robolectric.buildService(NfcHceService.class).create();
        assertNotNull(first.get().processCommandApdu(SELECT_SEOS, null));
        // The system destroys the service and makes a new one before the reader leaves.
        first.destroy();
        NfcHceService second = Robolectric.buildService(NfcHceService.class).create().get();
        // A link-loss deactivation on the new instance has to close the session the destroyed
        // instance opened, so the next select gets an answer instead of null.
        second.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS);
        assertNotNull(second.processCommandApdu(SELECT_SEOS, null));
    }

    @Test
    public void refusesWithoutKey() {
        NfcHceService service = Robolectric.buildService(NfcHceService.class).create().get();
        // Without giveKey the select is answered with null rather than a status word.
        assertNull(service.processCommandApdu(SELECT_SEOS, null));
    }
}
