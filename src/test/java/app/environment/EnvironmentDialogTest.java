/*
 * Drives the environment dialog the way the sign-in screens reach it: a multi-tap touch listener
 * on a plain view asks the shared EnvironmentTools instance to show an AlertDialog titled from
 * resources. setUp fills the static context and preferences name with the test application before
 * building the activity, because the saved URLs are read back through SessionPrefs and
 * AppContextHolder. The first test taps until the dialog appears, picks the QA option, saves, and
 * checks that every stored URL matches what EnvironmentTools derives for that environment with the
 * production flag off. The second test calls the URL builders directly.
 */
package app.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.angussystems.ola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.livedata.LiveEventRegistry;
import app.prefs2.SessionPrefs;
import app.touch.MultiTapTouchListener;

/** Five quick taps open the environment dialog; saving writes the four URL settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentDialogTest {
    /**
     * Hosts the dialog; the test resolves its title and spinner options from this activity's
     * resources.
     */
    private AppCompatActivity activity;
    /**
     * The only content view and the target of every tap, so each event reaches the multi-tap
     * listener.
     */
    private View logo;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PrefsConfig.prefsName = "app_key_for_sp";
        // The context and preferences name above are static, so they are set again before each
        // test and before the activity exists.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        logo = new View(activity);
        activity.setContentView(logo);
        // As the sign-in screens do: the multi-tap listener opens the dialog with its title
        logo.setOnTouchListener(new MultiTapTouchListener(() -> EnvironmentDialogs.INSTANCE.getInstance()
                .showEnvironmentDialog(activity, activity.getString(R.string.env_dialog_title), "")));
    }

    /**
     * Sends one ACTION_DOWN at (1, 1) stamped with the current uptime. It then drains the main
     * looper so whatever the listener posts, such as showing the dialog, has run before the caller
     * checks.
     */
    private void tap() {
        long now = SystemClock.uptimeMillis();
        logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveTapsOpenTheDialogAndSaveWritesTheUrlsOfTheChosenEnvironment() {
        // Four taps come first, back to back, so the next assertion shows that the count alone
        // does not reach the threshold.
        for (int i = 0; i < 4; i++) {
            tap();
        }
        assertNull("four taps are not enough", ShadowAlertDialog.getLatestAlertDialog());
        tap();
        // Robolectric records the most recently shown AlertDialog, so a non-null result means the
        // fifth tap opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.env_dialog_title), shadowOf(dialog).getTitle().toString());

        Spinner spinner = dialog.findViewById(R.id.env_spinner);
        String[] options = activity.getResources().getStringArray(R.array.env_spinner_options);
        // The index is found by the QA option's text, not hard-coded, so reordering the options
        // array does not change what is picked.
        spinner.setSelection(Arrays.asList(options).indexOf(activity.getString(R.string.env_spinner_option_qa)));
        // Runs the spinner's selection callback, which fills the URL fields; both fields then hold
        // the environment name "qa".
        shadowOf(Looper.getMainLooper()).idle();
        EditText base = dialog.findViewById(R.id.base_url_et);
        EditText content = dialog.findViewById(R.id.content_url_et);
        assertEquals("qa", base.getText().toString());
        assertEquals("qa", content.getText().toString());
        ((Switch) dialog.findViewById(R.id.switch_sales)).setChecked(true);

        // The positive button saves; the idle after it lets any posted work finish before the
        // stored values are read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EnvironmentDialogs.EnvironmentTools tools = EnvironmentDialogs.INSTANCE.getInstance();
        // Each stored URL is compared with the builder's own result for "qa" with the flag off, so
        // saving has to go through the same getters.
        assertEquals(tools.getBaseUrl("qa", false), SessionPrefs.Companion.getAppUrl());
        assertEquals(tools.getAuthUrl("qa", false), SessionPrefs.Companion.getAuthUrl());
        assertEquals(tools.getAssessmentsUrl("qa", false), SessionPrefs.Companion.getAssessmentUrl());
        assertEquals(tools.getContentUrl("qa", false), SessionPrefs.Companion.getContentUrl());
        // The two literal checks pin the exact strings the builders return for qa.
        assertEquals("https://api.qa.vendor.example/", SessionPrefs.Companion.getAppUrl());
        assertEquals("https://cm.qa.vendor.example/api/", SessionPrefs.Companion.getContentUrl());
        // Saving also copies the app and content URLs into the static holder fields.
        assertEquals(SessionPrefs.Companion.getAppUrl(), AppContextHolder.appUrl);
        assertEquals(SessionPrefs.Companion.getContentUrl(), AppContextHolder.contentUrl);
        // Saving sets the live event registered under key 4 to true.
        assertEquals(true, LiveEventRegistry.instance.getOrCreate(4).getValue());
    }

    @Test
    public void productionUsesTheProductionDomain() {
        EnvironmentDialogs.EnvironmentTools tools = EnvironmentDialogs.INSTANCE.getInstance();
        // With the flag on, "olaapp" gives the production auth host. An empty environment name
        // with the flag off still gives a fixed content URL.
        assertEquals("https://auth.olaapp.io/", tools.getAuthUrl("olaapp", true));
        assertEquals("https://www.vendor.example/api/", tools.getContentUrl("", false));
    }
}
