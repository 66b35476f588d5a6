/*
 * Drives the onboarding screens under Robolectric against the in-process BackendServer. A property
 * is chosen, then a tenant, and then the account form is filled and submitted. The tests check the
 * form's Register button, the dialogs it raises and what the server stored. openAccountForm chains
 * the screens by starting each activity from the intent that the previous click fired, and it
 * asserts the extras each intent carries. Each test builds its own AppRun, and resetServer leaves
 * the app and clears the server afterwards.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;

import backend.BackendServer;

/** Property, tenant and account screens create the person on the local server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingFlowTest {
    /**
     * Extra key under which the property screen hands its selection to the tenant screen;
     * openAccountForm compares it with a pipe-joined string.
     */
    static final String PROPERTY = "com.elsavo.experience.onboarding.property";

    /**
     * Runs after every test, so users registered in one test are gone before the next one checks
     * the server's users for absent emails.
     */
    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /**
     * Polls up to 200 times, idling the app and sleeping 50 ms between tries, which gives about 10
     * seconds. isShown also needs every ancestor to be visible, so a view that is inflated but
     * hidden does not count. On timeout, the failure names the view by its resource entry name.
     */
    private static View waitFor(Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            AppRun.idle();
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
    }

    /** Walks property and tenant selection the way a user taps them; returns the account screen. */
    private static Activity openAccountForm(AppRun run) throws Exception {
        // Opens the navigation activity in property-selection mode; Continue is tapped with the
        // property already preselected.
        Activity properties = run.start(new Intent().setClassName(AppRun.PACKAGE, StartFlowTest.NAVIGATION)
                .putExtra("title_webview", "PROPERTY_SELECTION"));
        waitFor(properties, R.id.continue_button).performClick();
        // The click starts the tenant screen asynchronously, so this waits up to 2000 ms for the
        // started intent.
        Intent tenant = AppRun.waitForStart(2000);
        assertEquals("Harbor Tower|8f14e45f-ceea-467a-9575-000000000001|1", tenant.getStringExtra(PROPERTY));
        Activity tenants = run.start(tenant);
        View row = AppRun.waitForText(tenants.getWindow().getDecorView(), "Acme Corp");
        // The matched text view may not take clicks itself, so the loop climbs its parents to the
        // first clickable one, the list row. It stops at the first parent that is not a View.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent account = AppRun.waitForStart(2000);
        assertEquals("Acme Corp|201", account.getStringExtra("com.elsavo.experience.onboarding.tenant"));
        return run.start(account);
    }

    /**
     * Only the first field is waited for, because the others are on the same form, which is
     * already shown.
     */
    private static void fill(Activity form, String email, String password) throws InterruptedException {
        ((EditText) waitFor(form, R.id.et_first_name)).setText("Dana");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Diaz");
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_number)).setText("6175550199");
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        ((EditText) form.findViewById(R.id.et_confirm_password)).setText(password);
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        // Lets the text and checkbox listeners run, so Register's enabled state reflects the new
        // input.
        AppRun.idle();
    }

    @Test
    public void registeringThroughTheThreeScreensCreatesThePerson() throws Exception {
        // Empty preferences, so the app starts without a stored session.
        AppRun run = new AppRun(new HashMap<>());
        DeviceKeyStore.install();
        Activity form = openAccountForm(run);
        View register = waitFor(form, R.id.btn_register);
        assertFalse("enabled on the untouched form", register.isEnabled());
        fill(form, "dana@example.com", "Secret123");
        assertTrue(register.isEnabled());
        register.performClick();
        boolean confirmed = false;
        // Registration completes asynchronously, so this polls the fragment manager for the
        // confirmation dialog's tag, up to 200 tries 50 ms apart.
        for (int i = 0; i < 200 && !confirmed; i++) {
            AppRun.idle();
            confirmed = ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("confirmation_dialog_fragment") != null;
            Thread.sleep(50);
        }
        assertTrue("no confirmation", confirmed);
        // The persons state is JSON text, so the full name is matched as a quoted key/value pair.
        assertTrue(BackendServer.state("persons").contains("\"fullName\":\"Dana Diaz\""));
        assertTrue(BackendServer.state("users").contains("dana@example.com"));
    }

    @Test
    public void aPasswordTheServerRefusesShowsItsRule() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity form = openAccountForm(run);
        // abc1 has four characters, fewer than the 8 that the seed's rules require, so the server
        // refuses it. The dialog must show the too-short message, and no user may be created.
        fill(form, "erin@example.com", "abc1");
        form.findViewById(R.id.btn_register).performClick();
        AlertDialog dialog = AppRun.waitForDialog("no message");
        assertEquals(form.getString(R.string.err_validation_pwd_too_short),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertFalse(BackendServer.state("users").contains("erin@example.com"));
    }

    @Test
    public void thePasswordRulesButtonShowsTheServersRules() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity form = openAccountForm(run);
        waitFor(form, R.id.ib_pass_rules).performClick();
        AlertDialog dialog = AppRun.waitForDialog("no rules");
        // The seed's contact rules: 1 number, 2 letters, 8 characters
        String rules = form.getString(R.string.pwd_rule_min_numeric, 1, "")
                + form.getString(R.string.pwd_rule_min_alphabet, 2, "s")
                + form.getString(R.string.pwd_rule_min_length, 8, "s")
                + form.getString(R.string.pwd_rules_validation_email);
        assertEquals(form.getString(R.string.title_password_rules), org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals(rules, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // The progress bar shown while the rules load must be gone once the dialog is up.
        assertFalse(form.findViewById(R.id.progress_bar_password_rule).isShown());
    }

    @Test
    public void anEmptyFieldKeepsRegisterDisabled() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity form = openAccountForm(run);
        fill(form, "fay@example.com", "Secret123");
        ((EditText) form.findViewById(R.id.et_first_name)).setText("");
        AppRun.idle();
        assertFalse(form.findViewById(R.id.btn_register).isEnabled());
    }
}
