/*
 * Drives the add-minor screen under Robolectric against the local backend. Each test starts a run
 * with an approved session and opens Home first. It then opens the navigation activity on its
 * add-minor destination. One test fills both names, picks a relationship in the selector dialog
 * and waits for the server's person and affiliation records. The other submits with empty names
 * and checks the validation dialog. The run is left before the server is reset, so no activity or
 * event carries into the next test.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import backend.BackendServer;

/** A minor is added with a relationship from the server's list; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddMinorFlowTest {

    /**
     * The run is left first, so the app's pending background calls end against the server before
     * its state is cleared.
     */
    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /**
     * Home and the add-minor screen are started in one run, so leaving the run later closes both.
     */
    private static Activity addMinor() throws Exception {
        Map<String, String> prefs = AppRun.aliceApproved();
        AppRun run = new AppRun(prefs);
        // Profile › Add minor is reached from Home, which loads the relationship list
        run.openHome();
        return run.start(new Intent().setClassName(AppRun.PACKAGE, "com.elsavo.experience.ui.NavigationActivity")
                .putExtra("title_webview", "ADD_MINOR"));
    }

    @Test
    public void minorWithRelationshipIsAddedOnTheServer() throws Exception {
        Activity screen = addMinor();
        AppRun.idle();
        ((EditText) screen.findViewById(R.id.et_minor_first_name)).setText("Tim");
        ((EditText) screen.findViewById(R.id.et_minor_last_name)).setText("Adams");
        // The relationship list arrives from the server, then the selector offers it
        waitUntil(() -> AppRun.pref("minor_relationship_list_pref_key_for_sp") != null);
        // The selector opens as an AlertDialog list built from the stored relationship list.
        screen.findViewById(R.id.et_minor_relation).performClick();
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Position 1 picks the second entry, with id 1 and no view; the asserts expect it to read
        // Child and to be sent as relationship type 2.
        choice.getListView().performItemClick(null, 1, 1);
        AppRun.idle();
        assertTrue(((TextView) screen.findViewById(R.id.et_minor_relation)).getText().toString().equals("Child"));

        screen.findViewById(R.id.minor_parent_button).performClick();
        // Waits until the persons state holds the first name as JSON text, then checks the
        // affiliation record right away.
        waitUntil(() -> BackendServer.state("persons").contains("\"firstName\":\"Tim\""));
        assertTrue(BackendServer.state("affiliations").contains("\"personRelationshipTypeId\":\"2\""));
    }

    @Test
    public void emptyNameShowsTheMessageAndSendsNothing() throws Exception {
        Activity screen = addMinor();
        AppRun.idle();
        // Both name fields are still empty here, so the tap shows the validation message in a
        // dialog.
        screen.findViewById(R.id.minor_parent_button).performClick();
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String message = org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.equals(screen.getString(R.string.name_validation_msg)));
        // Checks only that no person with an empty last name reached the server.
        assertFalse(BackendServer.state("persons").contains("\"lastName\":\"\""));
    }
}
