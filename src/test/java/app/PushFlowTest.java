/*
 * Exercises the app's Firebase messaging service on a Home opened from a stored session.
 * Robolectric builds the service, and the test hands it a messaging-event intent. A new-token
 * event must reach the server as a subscription that carries the Firebase installation id and the
 * person's id. An authorization-status event must put the notification dialog fragment on Home,
 * showing the names taken from the push extras.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.FirebaseNotificationService;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** On a signed-in Home, a new push token is subscribed with the installation id, and an approval push shows its dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushFlowTest {
    /**
     * Set by home(); each test builds a new one.
     */
    private AppRun run;

    /**
     * Clears the app and the server's subscriptions between tests.
     */
    @After
    public void leave() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** Alice's stored session: the launcher goes straight to Home. */
    private Activity home() throws Exception {
        run = new AppRun(AppRun.aliceApproved());
        return run.openHome();
    }

    /** The messaging event as the Firebase stand-in starts it in the app's messaging service. */
    private static void deliver(Intent intent) {
        // The messaging-event action and the explicit component route the intent to
        // FirebaseNotificationService the way Firebase delivers its events.
        intent.setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClassName(AppRun.PACKAGE, FirebaseNotificationService.class.getName());
        // create followed by startCommand(0, 1) runs the service once, with no flags and start id
        // 1.
        Robolectric.buildService(FirebaseNotificationService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aNewTokenIsSubscribedWithTheInstallationId() throws Exception {
        home();
        deliver(new Intent().putExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN, "token-42"));
        // The subscription is sent asynchronously after the token event, so this polls the
        // server's state until the token appears.
        waitUntil(() -> BackendServer.state("subscriptions").contains("token-42"));
        AtomicReference<String> id = new AtomicReference<>();
        // Runnable::run as the executor runs the listener on whichever thread completes the task,
        // and the AtomicReference carries the id out of the lambda.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(Runnable::run, task -> id.set(task.getResult()));
        waitUntil(() -> id.get() != null);
        String installationId = id.get();
        String subscriptions = BackendServer.state("subscriptions");
        assertTrue(subscriptions, subscriptions.contains("\"installationId\":\"" + installationId + "\""));
        // The person id comes from the stored session, not from the push.
        assertTrue(subscriptions, subscriptions.contains("\"personId\":\"1001\""));
    }

    @Test
    public void anApprovedAuthorizationPushShowsTheApprovalWithTheNames() throws Exception {
        FragmentActivity home = (FragmentActivity) home();
        deliver(new Intent().putExtra("from", "sender")
                .putExtra("first_name", "Alice")
                .putExtra("location_name", "Acme Corp")
                .putExtra("auth_status", "Approved")
                .putExtra("push_category", "authorization_status")
                .putExtra("business_space_name", "Room 4"));
        String tag = "com.elsavo.experience.ui.home.dialog.notification";
        // The dialog is shown asynchronously, so this polls the fragment manager for its tag.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // One more idle, so the dialog's view is laid out before its texts and widths are read.
        AppRun.idle();
        View root = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        assertEquals("Hello Alice,", text(root, R.id.tv_notification_user_name));
        assertEquals("Acme Corp", text(root, R.id.tv_notification_message_business));
        assertEquals("has been approved.", text(root, R.id.tv_notification_message_end));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_notification_message_approved).getVisibility());
        // The texts read as lines: the dialog is wider than half the screen
        assertTrue(root.findViewById(R.id.tv_notification_message_start).getWidth() * 2 > root.getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * Casts the view to TextView and returns its current text as a String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
