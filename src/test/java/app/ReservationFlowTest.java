/*
 * Drives the reservations tab of Home through Robolectric against the local BackendServer, with
 * the prefs from AppRun.aliceApproved as the stored session. Each step waits for the next started
 * intent, checks its class under the CAPACITY prefix and starts it through AppRun. The helpers
 * poll by idling the main looper and sleeping, so lists filled by server answers can be read. The
 * first test creates a reservation with a direct HTTP call and cancels it in the UI. The other two
 * book a slot through the location, date and time screens.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.livedata.LiveEventRegistry;
import backend.BackendServer;

/** From the reservations tab, book a slot through location, date and time, against the local server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReservationFlowTest {
    /**
     * Package prefix of the capacity screens; next() appends a simple class name to it and
     * compares the result with the started intent's component.
     */
    static final String CAPACITY = "com.elsavo.experience.ui.capacity.activities.";

    /**
     * JUnit runs this after every test, whether it passed or failed, so the app is left before the
     * server is reset.
     */
    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** Alice signed in, as StartFlowTest stores her session. */
    private static Map<String, String> session() {
        // Returned without changes: unlike StartFlowTest.session, no token pair is added here.
        Map<String, String> prefs = AppRun.aliceApproved();
        return prefs;
    }

    /**
     * Waits up to 10000 ms for the next started intent. It fails with the expected screen name if
     * none came, and fails if the class differs from CAPACITY + activity. Otherwise it starts that
     * intent through run and returns the new activity.
     */
    private static Activity next(AppRun run, String activity) throws InterruptedException {
        Intent intent = AppRun.waitForStart(10000);
        assertNotNull("nothing started, expected " + activity, intent);
        assertEquals(CAPACITY + activity, intent.getComponent().getClassName());
        return run.start(intent);
    }

    /** Waits for the list to show a row holding the text and clicks the view with the id in it (0: the row). */
    private static void click(Activity activity, int listId, String text, int viewId) throws InterruptedException {
        // Up to 200 passes of idle plus 50 ms sleep, about ten seconds. The list is looked up
        // again on each pass because it may not be inflated yet, and the null check skips such a
        // pass.
        for (int i = 0; i < 200; i++) {
            AppRun.idle();
            RecyclerView list = activity.findViewById(listId);
            for (int r = 0; list != null && r < list.getChildCount(); r++) {
                View row = list.getChildAt(r);
                // Only the first row holding the text is used; later matching rows are never
                // clicked.
                if (holds(row, text)) {
                    (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                    return;
                }
            }
            Thread.sleep(50);
        }
        // Reached only when no row matched on any of the 200 passes.
        throw new AssertionError("no row with \"" + text + "\"");
    }

    /**
     * Depth-first search that needs the whole text to be equal. A TextView showing "Study Room 2"
     * does not match "Study Room".
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The deadline is wall-clock time, so the time spent idling the looper counts against millis.
     * It returns false on timeout and leaves the assertion to the caller.
     */
    private static boolean visible(Activity activity, int id, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            AppRun.idle();
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Alice's home with the reservations tab shown, which the app hides from the user. */
    private static Activity reservationsTab(AppRun run) {
        DeviceKeyStore.install();
        Activity home = run.start(new Intent().setClassName(AppRun.PACKAGE, StartFlowTest.HOME));
        // Posted before the tab is selected, so the registry's value is in place when the
        // reservations screen first shows.
        LiveEventRegistry.instance.post(2, true);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_reservation);
        // Lets the tab switch and its fragment run before any list is searched.
        AppRun.idle();
        return home;
    }

    @Test
    public void theMonthListShowsAReservationUnderItsDateAndCancellingRemovesIt() throws Exception {
        AppRun run = new AppRun(session());
        // Today's date in local time, so the reservation built below starts at 23:00 today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The reservation is created straight at the server with the session's bearer token, so
        // the test does not depend on the booking screens.
        HttpURLConnection post = (HttpURLConnection) new URL(run.server + "ola/space-reservations").openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "Bearer alice-access-token");
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"businessId\":\"b3\",\"locationId\":\"l3\",\"spaceId\":\"s4\",\"startDateTime\":\"" + today
                    + "T23:00:00\",\"durationInMinutes\":60}").getBytes(StandardCharsets.UTF_8));
        }
        // The booking must be accepted before the app is opened, or the list would have no date
        // row to show.
        assertEquals(200, post.getResponseCode());

        Activity home = reservationsTab(run);
        // The header uses the full weekday and month names with a two-digit day, in the default
        // locale. The Study Room row is searched for only after this header row is clicked.
        click(home, R.id.rv_reservations, new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(new Date()), 0);
        click(home, R.id.rv_reservations, "Study Room", R.id.btn_data_reservation_cancel);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        // The confirming choice sits on the negative button; its label is checked so a swapped
        // dialog fails here.
        Button yes = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Yes, cancel", yes.getText().toString());
        yes.performClick();
        // The empty-list text must appear in the app, and the server's reservation store must also
        // be the empty JSON array.
        assertTrue(visible(home, R.id.tv_no_reservations, 10000));
        assertEquals("[]", BackendServer.state("reservations"));
    }

    @Test
    public void bookingAFreeSlotReachesTheConfirmationAndATakenSlotShowsNoTimeAvailable() throws Exception {
        AppRun run = new AppRun(session());
        Activity home = reservationsTab(run);
        // The new-reservation button starts LocationSelectionActivity, which next() picks up.
        home.findViewById(R.id.btn_new).performClick();

        // Harbor Tower and City Library: the library has one space, so its date screen follows
        Activity locations = next(run, "LocationSelectionActivity");
        click(locations, R.id.rv_location_selection, "City Library Main", 0);
        Activity dates = next(run, "DateSelectionActivity");
        // Clicks the reserve button inside the row for the midnight slot, not the row itself.
        click(dates, R.id.rv_date_selection, "12:00 AM - 1:00 AM", R.id.reserve_btn);
        Activity times = next(run, "TimeSelectionActivity");
        times.findViewById(R.id.btn_request_reservation).performClick();

        Activity done = next(run, "ReservationConfirmationActivity");
        AppRun.idle();
        String message = ((TextView) done.findViewById(R.id.tv_confirmation_message)).getText().toString();
        // Only the prefix and the suffix are checked, because the date between them changes from
        // day to day.
        assertTrue(message, message.startsWith("You have reserved a spot in City Library Main (Study Room) on "));
        assertTrue(message, message.endsWith(" from 12:00 AM to 1:00 AM."));
        // The server state must hold the booked space id, not just the confirmation screen.
        assertTrue(BackendServer.state("reservations"), BackendServer.state("reservations").contains("\"spaceId\":\"s4\""));

        // The same slot again: the server answers 409 and the screen says so
        times.findViewById(R.id.btn_request_reservation).performClick();
        // The time screen is still in use after the confirmation screen started, and the second
        // request is made on it.
        assertTrue(visible(times, R.id.tv_no_time_available, 10000));
    }

    @Test
    public void turningTheDeviceOnTheTimeSelectionKeepsItsSlot() throws Exception {
        AppRun run = new AppRun(session());
        Activity home = reservationsTab(run);
        home.findViewById(R.id.btn_new).performClick();
        click(next(run, "LocationSelectionActivity"), R.id.rv_location_selection, "City Library Main", 0);
        click(next(run, "DateSelectionActivity"), R.id.rv_date_selection, "12:00 AM - 1:00 AM", R.id.reserve_btn);
        // run.rotate returns the activity after the configuration change. The request is sent from
        // that activity, so the selected slot has to survive the recreation for the confirmation
        // screen to start.
        Activity times = run.rotate(next(run, "TimeSelectionActivity"));
        times.findViewById(R.id.btn_request_reservation).performClick();
        next(run, "ReservationConfirmationActivity");
    }
}
