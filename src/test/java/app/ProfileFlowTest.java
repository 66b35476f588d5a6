/*
 * Checks the Profile tab of Home for a person whose session comes from stored preferences. It
 * covers names, initials, entries, the mobile-key activation link and sign-out. One test compares
 * the listener count on the stored person key before and after returning to Profile twice, so
 * returning must not register more listeners. The other test follows sign-out to the OAuth screen
 * and checks that both session preferences are cleared.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.angussystems.ola.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Map;

import backend.BackendServer;

/** The Profile tab shows Alice, her minor and her entries; signing out clears the session. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFlowTest {
    /**
     * Class name of the screen that signing out must start.
     */
    static final String OAUTH = "com.elsavo.experience.ui.oauth.OAuthActivity";

    /**
     * Leaves the app and clears the server after each test, so neither session nor server data
     * carries over.
     */
    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    @Test
    public void comingBackToProfileAddsNoListener() throws Exception {
        AppRun run = new AppRun(AppRun.aliceApproved());
        Activity home = run.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        waitUntil(() -> AppRun.visibleTexts(home).contains("Sam Adams"));
        // Taken only after Profile has shown its data, so any listener that Profile adds on first
        // display is already in the count.
        int listening = AppRun.listeners("person_pref_key_for_sp");
        // Back from a screen that Profile opened, its view kept: the person is read again.
        run.comeBack(home);
        run.comeBack(home);
        assertEquals(listening, AppRun.listeners("person_pref_key_for_sp"));
    }

    @Test
    public void profileShowsPersonMinorAndEntriesAndSignOutReturnsToSignIn() throws Exception {
        Map<String, String> prefs = AppRun.aliceApproved();
        AppRun run = new AppRun(prefs);
        // launch starts the launcher; with a stored session, the next started intent is Home's,
        // and that intent is started here.
        run.launch();
        Activity home = run.start(AppRun.nextStarted());

        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        waitUntil(() -> AppRun.visibleTexts(home).contains("Sam Adams"));
        assertTrue(AppRun.visibleTexts(home).toString(), AppRun.visibleTexts(home).contains("Alice Adams"));
        assertTrue(AppRun.visibleTexts(home).contains("AA"));
        // The entries load after the person, so they need their own wait.
        waitUntil(() -> AppRun.visibleTexts(home).contains("Harbor Tower"));
        assertTrue(AppRun.visibleTexts(home).contains("Riverside Cafe Downtown"));

        // The mobile-key section: Activate opens the key activation screen
        assertTrue(AppRun.visibleTexts(home).contains("Digital credential"));
        home.findViewById(R.id.activate_btn).performClick();
        assertEquals("com.elsavo.experience.ui.hid.HIDPermissionActivity", AppRun.nextStarted().getComponent().getClassName());

        // The toolbar's sign-out icon
        home.findViewById(R.id.iv_toolbar).performClick();
        // Sign-out starts the next screen asynchronously, so this waits up to 5000 ms.
        Intent next = AppRun.waitForStart(5000);
        assertNotNull(next);
        assertEquals(OAUTH, next.getComponent().getClassName());
        // Both the access token and the stored person must be gone after sign-out.
        assertNull(AppRun.pref("app_access_token_pref_key_for_sp"));
        assertNull(AppRun.pref("person_pref_key_for_sp"));
    }
}
