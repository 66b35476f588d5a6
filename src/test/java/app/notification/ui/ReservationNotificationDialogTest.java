/*
 * Feeds a messaging intent to the app's messaging service, reads the Notification it stores under
 * a preference key, and shows ReservationNotificationDialog with the five fields
 * NotificationObserver passes. The tests then check the dialog's text views. setUp sets the static
 * context, the preferences name and FirebaseApp before any service runs. The two tests vary only
 * auth_status and push_category: an approved authorization shows the location name, while a
 * declined reservation shows the space name and the cancelled message.
 */
package app.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.general.Notification;
import com.google.firebase.FirebaseApp;
import com.elsavo.experience.utils.FirebaseNotificationService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.prefs.live.PreferenceLiveData;

/** A push stored by the messaging service shows as the notification dialog, as NotificationObserver builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationNotificationDialogTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PrefsConfig.prefsName = "app_key_for_sp";
        FirebaseApp.initializeApp(app);
    }

    private static void deliver(Intent intent) {
        // Builds and creates the service, then startCommand (flags 0, start id 1) hands it the
        // intent as a delivered message.
        Robolectric.buildService(FirebaseNotificationService.class, intent).create().startCommand(0, 1);
    }

    /**
     * All fields but the status and category stay fixed, so each test isolates how those two
     * choose the dialog text.
     */
    private static Intent push(String authStatus, String category) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("first_name", "Alice")
                .putExtra("location_name", "Acme Corp")
                .putExtra("auth_status", authStatus)
                .putExtra("push_category", category)
                .putExtra("business_space_name", "Room 4");
    }

    /** Shows the stored notification as NotificationObserver does and returns the dialog's view. */
    private View show(Notification n) {
        // A fresh activity for each dialog, so no fragment from an earlier show remains in its
        // manager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReservationNotificationDialog dialog = new ReservationNotificationDialog(n.getUsername(),
                n.getBusinessName(), n.getType(), n.getPushCategory(), n.getBusinessSpaceName());
        // The tag is only the fragment manager key. The idle runs the commit and view creation,
        // and requireView throws if the view was never made.
        dialog.show(activity.getSupportFragmentManager(), "com.elsavo.experience.ui.home.dialog.notification");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anApprovedAuthorizationPushShowsTheApprovalWithTheNames() {
        deliver(push("Approved", "authorization_status"));
        // Reading the notification back from this preference key shows the service stored it, not
        // just received it.
        Notification stored = new PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp").getPreferenceValue();
        assertNotNull(stored);

        View root = show(stored);
        // The user name is shown as a greeting with a trailing comma, and the business line shows
        // the location name.
        assertEquals("Hello Alice,", text(root, R.id.tv_notification_user_name));
        assertEquals("Acme Corp", text(root, R.id.tv_notification_message_business));
        assertEquals(app.getString(R.string.message_dialog_notification_approved_start), text(root, R.id.tv_notification_message_start));
        assertEquals("has been approved.", text(root, R.id.tv_notification_message_end));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_notification_message_approved).getVisibility());
    }

    @Test
    public void aDeclinedReservationPushNamesTheSpace() {
        deliver(push("Declined", "reservation_status"));
        View root = show(new PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp").getPreferenceValue());
        // For a reservation, the business line shows the space name instead of the location.
        assertEquals("Room 4", text(root, R.id.tv_notification_message_business));
        assertEquals(app.getString(R.string.message_dialog_notification_reservation_cancelled),
                text(root, R.id.tv_notification_message_approved));
    }
}
