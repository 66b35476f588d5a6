/*
 * Drives the business-selection screen as the first sign-in opens it, against the local backend.
 * The flow searches by text, clicks the business row, chooses the Guest category and requests
 * entry. The first test checks that the server stores a pending guest entry for the stored person,
 * and that a second identical request ends in the generic error dialog. The second test turns the
 * device while the success dialog shows and expects the search field on the new activity. Each
 * test installs the in-memory key store before any screen starts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Search a business, pick a category and request entry, against the local server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AffiliationFlowTest {
    /**
     * Tag of the success dialog's fragment; waitForSuccessDialog looks it up by this tag in the
     * activity's fragment manager.
     */
    static final String SUCCESS = "com.elsavo.experience.ui.home.dialog.affiliation.success";

    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** Bob signed in, with no authorized entry yet. */
    private static Map<String, String> session() {
        Map<String, String> prefs = new HashMap<>();
        // last_fetched is stamped with the current time, next to expires_in 3600.
        prefs.put("app_access_token_pref_key_for_sp", "{\"access_token\":\"bob-access-token\",\"expires_in\":3600,"
                + "\"refresh_token\":\"bob-refresh-token\",\"token_type\":\"Bearer\",\"last_fetched\":" + System.currentTimeMillis() + "}");
        prefs.put("person_pref_key_for_sp", "{\"id\":\"1003\",\"firstName\":\"Bob\",\"lastName\":\"Brown\",\"fullName\":\"Bob Brown\"}");
        // An empty JSON list means the person has no entry yet; AppRun writes it unquoted because
        // it starts with '['.
        prefs.put("pref_ola_app_authorized_entry_list_for_sp", "[]");
        return prefs;
    }

    /** Business selection as the first sign-in opens it; searches, picks the cafe and requests entry as a guest. */
    private static Activity requestEntry(AppRun run) throws Exception {
        // is_first_business opens the screen in the form the first sign-in gets.
        Activity screen = run.start(new Intent().setClassName(AppRun.PACKAGE, StartFlowTest.NAVIGATION)
                .putExtra("title_webview", "BUSINESS_SELECTION").putExtra("is_first_business", true));
        AppRun.idle();
        ((EditText) screen.findViewById(R.id.et_search_view_text)).setText("Riverside");
        // The match is the row's text view. Climbing parents until one is clickable reaches the
        // row. The loop also stops at the root, whose parent is not a View.
        View row = AppRun.waitForText(screen.getWindow().getDecorView(), "Riverside Cafe Downtown");
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The category option is found by its visible text; the asserted record stores it as
        // personCategory guest.
        AppRun.waitForText(screen.getWindow().getDecorView(), "Guest").performClick();
        screen.findViewById(R.id.btn_request_entry).performClick();
        return screen;
    }

    private static void waitForSuccessDialog(Activity screen) throws InterruptedException {
        boolean shown = false;
        // Up to 200 polls, 50 ms apart, give about ten seconds. Each poll idles the main looper so
        // server answers reach the screen first.
        for (int i = 0; i < 200 && !shown; i++) {
            AppRun.idle();
            shown = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(SUCCESS) != null;
            Thread.sleep(50);
        }
        assertTrue("no success dialog", shown);
    }

    @Test
    public void requestingEntryStoresAPendingEntryAndTheSameRequestAgainIsRefused() throws Exception {
        AppRun run = new AppRun(session());
        // Puts the in-memory AndroidKeyStore in place before the run's screens start; a second
        // call does nothing.
        DeviceKeyStore.install();
        waitForSuccessDialog(requestEntry(run));
        // The asserted text needs the server to write these fields in this order, with status
        // PENDING.
        assertTrue(BackendServer.state("authorizedEntries").contains(
                "\"personId\":\"1003\",\"businessId\":\"b2\",\"locationId\":\"l2\",\"personCategory\":\"guest\",\"status\":\"PENDING\""));

        // The same run repeats the flow on a new activity; the duplicate request must end in the
        // generic error message.
        Activity again = requestEntry(run);
        AlertDialog dialog = AppRun.waitForDialog("no error dialog");
        assertEquals(again.getString(R.string.generic_error_message), Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void turningTheDeviceOnTheSuccessDialogShowsBusinessSelectionAgain() throws Exception {
        AppRun run = new AppRun(session());
        DeviceKeyStore.install();
        Activity screen = requestEntry(run);
        waitForSuccessDialog(screen);
        // The new instance is checked, since rotate destroys the old activity and makes another
        // from its saved state.
        Activity turned = run.rotate(screen);
        assertEquals(View.VISIBLE, turned.findViewById(R.id.et_search_view_text).getVisibility());
    }
}
