package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.angussystems.ola.R;
import com.assaabloy.mobilekeys.api.StandInDevice;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.elsavo.experience.ui.hid.HIDPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** With a key activated, Home's access card opens the reader in range; with none in range it reports out of range. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReaderOpenFlowTest {
    private AppRun run;

    @After
    public void leave() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
        StandInDevice.reset();
    }

    @Test
    public void accessCardOpensTheReaderInRange() throws Exception {
        Map<String, String> prefs = AppRun.aliceApproved();
        run = new AppRun(prefs);
        // A phone with Bluetooth LE on: the Application starts the mobile-keys SDK for it.
        Application app = AppRun.app();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        app.onCreate();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        // A key activated with an invitation code, as Profile's activation screen does it.
        StandInDevice.reset();
        StandInDevice.giveInvitationCode("ABCD-EFGH-IJKL-MNOP");
        HIDPermissionActivity activation = Robolectric.buildActivity(HIDPermissionActivity.class).setup().get();
        activation.findViewById(R.id.next_btn).performClick();
        AppRun.idle();
        ((EditText) activation.findViewById(R.id.et_activation_code)).setText("ABCD-EFGH-IJKL-MNOP");
        activation.findViewById(R.id.activate_button).performClick();
        AppRun.idle();
        assertEquals(1, StandInDevice.keys().size());

        // Home with Alice's stored session.
        run.launch();
        Activity home = run.start(AppRun.nextStarted());

        // A reader at the door, in range for an application-specific opening: the tap opens it.
        Reader door = new Reader("Lobby door", true, true, OpeningType.APPLICATION_SPECIFIC);
        StandInDevice.placeReader(door);
        home.findViewById(R.id.access_card_button).performClick();
        AppRun.idle();
        List<OpeningResult> openings = StandInDevice.openings();
        assertEquals(1, openings.size());
        assertEquals("Lobby door", openings.get(0).getReaderName());
        assertEquals(OpeningType.APPLICATION_SPECIFIC, openings.get(0).getOpeningType());
        assertEquals(OpeningStatus.SUCCESS, openings.get(0).getOpeningStatus());

        // The phone walks away: the reader is only in motion range, so the tap reports out of range.
        StandInDevice.clearReaders();
        StandInDevice.placeReader(new Reader("Lobby door", true, false, OpeningType.APPLICATION_SPECIFIC));
        home.findViewById(R.id.access_card_button).performClick();
        AppRun.idle();
        openings = StandInDevice.openings();
        assertEquals(2, openings.size());
        assertNull(openings.get(1).getReaderName());
        assertEquals(OpeningStatus.OUT_OF_RANGE, openings.get(1).getOpeningStatus());
    }
}
