/*
 * Robolectric tests of the login screen against the local BackendServer, each starting from an
 * AppRun with empty preferences, so there is no stored session. openLogin installs DeviceKeyStore,
 * starts the login activity by class name, posts the network-up event and idles the looper. signIn
 * then fills both fields and clicks the button. Results are checked through AppRun's recorded
 * intents, SessionPrefs and the visible texts, which shows() polls. The forgot-password helpers
 * reset Robolectric's dialog record before each tap so that the dialog found is the new one. After
 * each test the run is left and the server reset.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import app.livedata.LiveEventRegistry;
import app.prefs2.SessionPrefs;
import backend.BackendServer;

/** Password sign-in and forgot password on the login screen, against the local server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFlowTest {
    /**
     * Compared as a string and used to start the screen by class name.
     */
    static final String LOGIN = "com.elsavo.experience.ui.login.LoginActivity";

    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** The login screen, opened by intent, with the network reported up (event 2) as the receiver does. */
    static Activity openLogin(AppRun run) {
        DeviceKeyStore.install();
        Activity login = run.start(new Intent().setClassName(AppRun.PACKAGE, LOGIN));
        // Idling after the post delivers the event on the main looper before openLogin returns.
        LiveEventRegistry.instance.post(2, true);
        AppRun.idle();
        return login;
    }

    static void signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.username_et)).setText(user);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /**
     * Polls every 50 ms, idling the main looper each round, and returns false at the deadline;
     * with millis of zero or less the loop never runs and the result is false.
     */
    private static boolean shows(Activity activity, String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            AppRun.idle();
            if (AppRun.visibleTexts(activity).contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void passwordSignInOpensHomeWithTheRequesterStored() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity login = openLogin(run);
        signIn(login, "alice@example.com", "Passw0rd!");
        // Sign-in goes to the server and back, so this waits up to 10 seconds for the next started
        // activity, and null means none started.
        Intent next = AppRun.waitForStart(10000);
        assertNotNull("nothing started", next);
        assertEquals(StartFlowTest.HOME, next.getComponent().getClassName());
        assertEquals("alice@example.com", SessionPrefs.Companion.getRequester().getEmail());
        assertNotNull(SessionPrefs.Companion.getAccessToken().getAccess_token());
        // The sign-in screen opened again shows the remembered username
        Activity again = openLogin(run);
        assertEquals("alice@example.com", ((EditText) again.findViewById(R.id.username_et)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheSignInFailedMessage() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity login = openLogin(run);
        signIn(login, "alice@example.com", "not-her-password");
        assertTrue(shows(login, login.getString(R.string.sign_in_failed_message), 10000));
        // A rejected sign-in starts nothing, so no intent is queued.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void aMissingPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity login = openLogin(run);
        signIn(login, "alice@example.com", "");
        // A short wait is enough because the refusal comes before any request; the null token
        // confirms nothing was stored.
        assertTrue(shows(login, login.getString(R.string.error_password), 2000));
        assertNull(SessionPrefs.Companion.getAccessToken());
        assertNull(AppRun.nextStarted());
    }

    /** Taps forgot password and waits for the dialog the server's answer opens. */
    private static AlertDialog forgotPassword(Activity login) throws InterruptedException {
        // Clearing Robolectric's record of the latest dialog means waitForDialog cannot return the
        // one from an earlier tap.
        ShadowAlertDialog.reset();
        login.findViewById(R.id.forgot_password_button).performClick();
        return AppRun.waitForDialog("no dialog");
    }

    /** The dialog's button that shows the text. */
    private static Button button(AlertDialog dialog, String text) {
        // Only the positive and negative buttons are checked, and a match must exist, be shown,
        // and have exactly the given text.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.isShown() && text.contentEquals(button.getText())) {
                return button;
            }
        }
        // No matching button fails the test instead of returning null.
        throw new AssertionError("no button " + text);
    }

    @Test
    public void forgotPasswordOpensThePortalUrlTheServerReturns() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity login = openLogin(run);
        AlertDialog dialog = forgotPassword(login);
        // Cancel must close the dialog and start nothing; a second tap then asks the server again
        // for a new dialog.
        button(dialog, login.getString(R.string.dialog_cancel)).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
        assertNull("Cancel opened a page", AppRun.nextStarted());
        dialog = forgotPassword(login);
        button(dialog, login.getString(R.string.dialog_ok)).performClick();
        Intent web = AppRun.waitForStart(2000);
        assertEquals(StartFlowTest.WEB, web.getComponent().getClassName());
        // The web screen receives the server's portal URL in extra_url.
        assertEquals(run.server + "password/reset", web.getStringExtra("extra_url"));
        // Starting that web screen makes it hand the same URL on to an ACTION_VIEW intent.
        run.start(web);
        Intent browser = AppRun.waitForStart(2000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(run.server + "password/reset", browser.getDataString());
    }
}
