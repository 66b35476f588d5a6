/*
 * Drives HIDPermissionActivity as a user would: the next button, then the code field and the
 * activate button, idling the main looper after each click so that posted work runs. setUp gives
 * the phone Bluetooth LE and an enabled adapter, calls the Application's onCreate again so it sees
 * them, and resets StandInDevice to accept one invitation code. One test types that code and
 * expects a success dialog, one key, and a close that finishes the activity. The other types a
 * different code and expects a visible error and no key.
 */
package com.elsavo.experience.ui.hid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.angussystems.ola.R;
import com.assaabloy.mobilekeys.api.StandInDevice;
import com.elsavo.experience.AsglApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The invitation code typed on the activation screen sets the endpoint up and issues a key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AsglApplication.class)
public class HidActivationTest {

    @Before
    public void setUp() {
        // A phone with Bluetooth LE on: the Application starts the mobile-keys SDK for it.
        Application app = RuntimeEnvironment.getApplication();
        // Set before the second onCreate so that run sees Bluetooth LE.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        app.onCreate();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Resetting first lets each test count keys from zero.
        StandInDevice.reset();
        StandInDevice.giveInvitationCode("ABCD-EFGH-IJKL-MNOP");
    }

    /**
     * setup() takes the activity through create, start and resume, so the clicks reach a visible
     * screen.
     */
    private static HIDPermissionActivity activateWith(String code) {
        // As Profile's "activate" button starts it
        HIDPermissionActivity activity = Robolectric.buildActivity(HIDPermissionActivity.class).setup().get();
        activity.findViewById(R.id.next_btn).performClick();
        // Runs what the next click posted before the code field is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_activation_code)).setText(code);
        activity.findViewById(R.id.activate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGivenCodeActivatesAKey() {
        HIDPermissionActivity activity = activateWith("ABCD-EFGH-IJKL-MNOP");

        // Looked up by the fragment tag hid_success; null fails the test with the message given.
        DialogFragment success = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hid_success");
        assertNotNull("no success dialog", success);
        assertEquals(1, StandInDevice.keys().size());
        // Success also requires s() to return true.
        assertTrue(activity.s());

        success.getDialog().findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheMappedError() {
        HIDPermissionActivity activity = activateWith("WXYZ-WXYZ-WXYZ-WXYZ");

        TextView error = activity.findViewById(R.id.error_txt);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Only some text is required, not its wording.
        assertTrue(error.getText().length() > 0);
        assertEquals(0, StandInDevice.keys().size());
    }
}
