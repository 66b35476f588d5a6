/*
 * Runs ScanFragment end to end. A signed-in session, a granted camera permission and a camera
 * frame holding a QR code lead the fragment to check the person in at the local server and show
 * the outcome in its status views. ProcessCameraProvider.setCameraImage sets the frame the camera
 * delivers, and pressing the close button starts the next scan. So scanning the same code again
 * checks the person out, and new images give a refusal and an unsuccessful status. Results arrive
 * asynchronously, so every check goes through waitUntil.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.auth.base.AuthViewModel;
import app.barcode.QrScanTest;
import app.network.model.ApiSuccessResponse;
import app.prefs2.SessionPrefs;


import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;
import com.google.firebase.FirebaseApp;

import java.util.function.BooleanSupplier;

import app.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scan screen reads a space's QR code from the camera and checks the person in and out at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCheckInTest {

    /**
     * Up to 400 rounds of draining the main looper and sleeping 20 ms, about 8 s. The final
     * assertion checks once more, so a condition met on the last round still passes.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the first non-null value the LiveData emits. The one-element array lets the lambda
     * store it, since lambdas can only capture effectively final locals. The observer is removed
     * afterwards so later emissions are ignored.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        data.observeForever(observer);
        waitUntil(() -> box[0] != null);
        data.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    @Test
    public void checksInThenOutAndShowsTheRefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.pointAppAt(app);
        FirebaseApp.initializeApp(app);
        AuthViewModel auth = new AuthViewModel(app, new app.prefs.SessionPrefs(), SessionPrefs.Companion);
        // The result is cast straight to a success, so a failed sign-in fails here with a
        // ClassCastException.
        SessionPrefs.Companion.saveAccessToken(((ApiSuccessResponse<LoginResponse1>) await(auth.loginWithPassword("alice@example.com", "Passw0rd!"))).data);
        // Granted before the fragment is created, so the camera can start when the fragment
        // attaches.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // Sam, Alice's son, at the study room
        ProcessCameraProvider.setCameraImage(QrScanTest.qrImage("SPACE-CL-STUDY"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ScanFragment fragment = new ScanFragment("Scan");
        fragment.propertyId = "1002";
        // commitNow attaches the fragment synchronously, so its binding exists for the checks that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // no result before the first scan
        assertEquals(android.view.View.GONE, ScanFragment.getBinding(fragment).statusCheckInContainer.getVisibility());
        TextView status = ScanFragment.getBinding(fragment).statusCheckInView.tvTenantName;
        TextView person = ScanFragment.getBinding(fragment).statusCheckInView.tvTextHead;
        // The person line fills in only when the check-in result arrives; the status then reads
        // successful and the welcome uses the person's full name.
        waitUntil(() -> person.getText().length() > 0);
        assertEquals(activity.getString(R.string.text_message_successful), status.getText().toString());
        assertEquals(activity.getString(R.string.text_message_welcome, "Sam Adams"), person.getText().toString());

        // the same code again: checked out
        ScanFragment.getBinding(fragment).tvCloseBtn.performClick();
        // Pressing close rescans the unchanged image, and the server treats the second scan as a
        // check-out, so the message becomes the thank-you.
        waitUntil(() -> person.getText().toString().equals(activity.getString(R.string.text_message_thank_you, "Sam Adams")));

        // a space that needs a reservation Sam does not have: the server refuses
        ProcessCameraProvider.setCameraImage(QrScanTest.qrImage("SPACE-HT-GYM"));
        ScanFragment.getBinding(fragment).tvCloseBtn.performClick();
        waitUntil(() -> status.getText().toString().equals(activity.getString(R.string.reservation_denied_error)));
        // On a refusal the person line keeps the same name, and only the status shows the denial.
        assertEquals("Sam Adams", person.getText().toString());

        // a code that is no space's: the unsuccessful status
        ProcessCameraProvider.setCameraImage(QrScanTest.qrImage("NOT-A-SPACE"));
        ScanFragment.getBinding(fragment).tvCloseBtn.performClick();
        waitUntil(() -> status.getText().toString().equals(activity.getString(R.string.text_message_unsuccessful)));
    }
}
