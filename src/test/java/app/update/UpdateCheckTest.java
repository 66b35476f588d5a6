/*
 * Tests the update check against a local BackendServer whose store page carries a chosen version,
 * compared with the installed one. setUp points the store URL template at that server and
 * registers an AppUpdateObserver for event 11 on a fresh activity. tearDown resets the server and
 * removes event 11, so tests start without the previous registration. One test runs checkForUpdate
 * end to end and polls for the dialog, two call PlayStoreVersionCheck's coroutine body directly,
 * and one checks isNewerVersion.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.common.AppContextHolder;
import app.livedata.LiveEventRegistry;
import backend.BackendServer;
import kotlin.Unit;

/** The store page's version against the installed one (manifest versionName 4.12.0.17). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // %1$s is a format placeholder that is filled with an id; the host part is whatever
        // start() returned for this run.
        AppContextHolder.storePageUrl = BackendServer.start() + "store/apps/details?id=%1$s";
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As every AsglBaseActivity does in onCreate
        LiveEventRegistry.instance.observe(11, activity, new AppUpdateObserver<Object>(activity));
    }

    @After
    public void tearDown() {
        BackendServer.reset();
        LiveEventRegistry.instance.remove(11);
    }

    @Test
    public void aNewerStoreVersionShowsTheUpdateDialog() throws Exception {
        BackendServer.setStoreVersion("4.12.1.0");
        UpdateCheckKt.checkForUpdate(activity);
        AlertDialog dialog = null;
        // The dialog arrives asynchronously: each round sleeps 10 ms, drains the main looper and
        // looks again, giving up after 500 rounds, about 5 s, and then the null fails the
        // assertion below.
        for (int i = 0; i < 500 && dialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("update dialog", dialog);
        // The title is read from the shadow, and the message from the android.R.id.message view
        // that AlertDialog fills with its message.
        assertEquals(activity.getString(R.string.update_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.update_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anEqualStoreVersionShowsNothing() {
        // Runs the coroutine body directly with Unit and no continuation; with no version set, the
        // server's default page must match the installed version.
        new PlayStoreVersionCheck(activity, null).invokeSuspend(Unit.INSTANCE);
        // Idling runs anything the check posted to the main thread before asserting that no dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versionsCompareByTheirFirstFourNumbers() {
        assertTrue(UpdateCheckKt.isNewerVersion("4.12.0.17", "4.12.0.18"));
        assertTrue(UpdateCheckKt.isNewerVersion("4.9.0.17", "4.12.0.0"));
        assertFalse(UpdateCheckKt.isNewerVersion("4.12.0.17", "4.11.9.99"));
        assertFalse(UpdateCheckKt.isNewerVersion("4.12.0.17", "4.12.0.17.5"));
        // a store version of three numbers ends the comparison at the third
        assertFalse(UpdateCheckKt.isNewerVersion("4.12.0.17", "4.12.0"));
    }

    @Test
    public void aStorePageWithoutTheVersionShowsNothing() {
        // generate_204 serves an empty answer, so no version can be read and the check must stay
        // silent.
        AppContextHolder.storePageUrl = BackendServer.start() + "generate_204?id=%1$s";
        new PlayStoreVersionCheck(activity, null).invokeSuspend(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
