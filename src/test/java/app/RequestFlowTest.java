/*
 * Runs a service request end to end under Robolectric against the in-process BackendServer. Alice
 * signs in on the login screen, and then the request form is opened. The test picks a type and a
 * sub-type chip, changes the location, attaches gallery pictures and submits, then follows the
 * confirmation to the detail and to the request list. The helpers idle or poll between taps
 * because the screens load data asynchronously. Results from the location and gallery screens are
 * fed back with receiveResult. Work orders are checked by parsing the server's JSON state with
 * Gson.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.CommonUtilities;
import app.livedata.LiveEventRegistry;
import backend.BackendServer;

/** A service request made through the request screens, then its confirmation and detail, against the local server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RequestFlowTest {
    /**
     * Class names of the screens the flow expects to start, compared against each started intent's
     * component.
     */
    static final String REQUEST = "com.elsavo.experience.ui.request.create.RequestActivity";
    static final String CONFIRMATION = "com.elsavo.experience.ui.request.success.RequestConfirmationActivity";
    static final String DETAIL = "com.elsavo.experience.ui.request.details.RequestItemDetailActivity";
    /**
     * The same activity serves as the location screen and the request list; the request list is
     * chosen by its title_webview extra.
     */
    static final String NAVIGATION = "com.elsavo.experience.ui.NavigationActivity";

    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /**
     * Polls at most 200 times, 50 ms apart (about 10 seconds). It idles before each check, so each
     * check sees the main looper's pending work done. The label names what timed out.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            AppRun.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Alice signs in on the login screen; then the request form opens as the confirmation's "create another" opens it. */
    private static Activity signedInForm(AppRun run) throws Exception {
        // Signs in through the login screen, so the session comes from the server rather than from
        // seeded preferences.
        LoginFlowTest.signIn(LoginFlowTest.openLogin(run), "alice@example.com", "Passw0rd!");
        // Sign-in talks to the server before it starts Home, so this allows up to 10000 ms.
        Intent home = AppRun.waitForStart(10000);
        assertNotNull("sign-in started nothing", home);
        // Granted before the form starts, so the form's permission checks in the picture path
        // already pass.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = run.start(new Intent().setClassName(AppRun.PACKAGE, REQUEST));
        // Posted right after the form starts, so observers that the form registered while starting
        // can receive it.
        LiveEventRegistry.instance.post(2, true);
        RecyclerView types = form.findViewById(R.id.request_recycler_view);
        // Done once the adapter is set and at least one row is laid out, so getChildAt(0) in
        // chooseType finds a view.
        waitFor("request types", () -> types.getAdapter() != null && types.getChildCount() > 0);
        return form;
    }

    /** Taps the first request type (HVAC comes first by the sort priority) and its chip with the given text. */
    private static void chooseType(Activity form, String subType) throws InterruptedException {
        RecyclerView types = form.findViewById(R.id.request_recycler_view);
        // Tapping a type fills the chip group with its sub-types asynchronously, hence the wait
        // for children.
        types.getChildAt(0).performClick();
        ChipGroup chips = form.findViewById(R.id.chipGroup);
        waitFor("sub-types", () -> chips.getChildCount() > 0);
        // Clicks every chip whose text equals subType. If none matches, the assertion below fails
        // with "no chip checked".
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            if (chip.getText().toString().equals(subType)) {
                chip.performClick();
            }
        }
        AppRun.idle();
        assertTrue("no chip checked", chips.getCheckedChipId() != View.NO_ID);
    }

    /** Adds one picture through "Upload Pictures" → "Choose From Library", the gallery answering with the file. */
    private static void addPictureFromGallery(Activity form, File picture) throws InterruptedException {
        form.findViewById(R.id.image_attachment).performClick();
        AppRun.idle();
        // The upload choice dialog is the most recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no upload dialog", dialog);
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        AppRun.idle();
        // The pick intent comes from the activity's started-for-result record. receiveResult then
        // answers it with the file's URI, as a gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the gallery was not opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.idle();
    }

    private static File picture(String name, int color) throws Exception {
        // A 40×30 bitmap in one colour is written as a JPEG at quality 90. Each call therefore
        // leaves a small, real picture in the cache directory, and different colours give
        // different files.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(AppRun.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Scans the server's work-order array for the element whose workOrderRefNum equals number, and
     * returns null when none matches.
     */
    private static JsonObject workOrder(String number) {
        for (JsonElement e : JsonParser.parseString(BackendServer.state("workOrders")).getAsJsonArray()) {
            if (number.equals(e.getAsJsonObject().get("workOrderRefNum").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aRequestWithTwoPicturesAndAnotherSuiteReachesTheServerAndOpensInTheDetail() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        // Registers an ACTION_PICK handler for images in Robolectric's package manager. This lets
        // the pick intent resolve to an activity, and the test later reads that intent from the
        // started-for-result record.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(AppRun.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        Activity form = signedInForm(run);
        chooseType(form, "Too Cold");
        ((EditText) form.findViewById(R.id.description_et)).setText("The vents blow cold air all day");

        // Change location: the location screen answers with suite 102
        form.findViewById(R.id.btn_location_change).performClick();
        AppRun.idle();
        // Change starts the location screen for a result, so the request is read from the form's
        // for-result record.
        ShadowActivity.IntentForResult change = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the location screen was not opened", change);
        assertEquals(NAVIGATION, change.intent.getComponent().getClassName());
        Activity location = run.start(change.intent);
        Spinner suites = location.findViewById(R.id.spn_suite);
        // Waits for exactly two suites. Index 1, the second, shows as suite 102 on the form and as
        // S102 on the server.
        waitFor("suites", () -> suites.getAdapter() != null && suites.getAdapter().getCount() == 2);
        suites.setSelection(1);
        AppRun.idle();
        location.findViewById(R.id.btn_save).performClick();
        AppRun.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        // The location's result is delivered to the form under the intent that started it, and the
        // form then shows the new location line.
        shadowOf(form).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        AppRun.idle();
        assertTrue(AppRun.visibleTexts(form).contains("Harbor Tower - 1 - 102"));

        addPictureFromGallery(form, picture("one.jpg", Color.RED));
        addPictureFromGallery(form, picture("two.jpg", Color.BLUE));
        RecyclerView thumbnails = form.findViewById(R.id.attachment_recyclerview);
        // Two picks give two thumbnails.
        assertEquals(2, thumbnails.getAdapter().getItemCount());

        // The intents started for a result (location screen, gallery) stay in the started list too
        while (AppRun.nextStarted() != null) {
        }
        // The started list was drained just before, so the next started intent is the confirmation
        // and not a leftover location or gallery intent.
        form.findViewById(R.id.submit_request_bt).performClick();
        Intent confirmation = AppRun.waitForStart(10000);
        assertNotNull("nothing opened after submitting", confirmation);
        assertEquals(CONFIRMATION, confirmation.getComponent().getClassName());
        // The new work order's reference number finds the order on the server, and the detail
        // intent and the list row must match it.
        String number = confirmation.getStringExtra("WORKORDER_REF_KEY");
        JsonObject order = workOrder(number);
        assertNotNull("the server holds no work order " + number, order);
        assertEquals("RT-HVAC-COLD", order.get("requestTypeRefNum").getAsString());
        assertEquals("The vents blow cold air all day", order.get("description").getAsString());
        assertEquals("S102", order.get("locationRefNum").getAsString());
        // Both gallery pictures must reach the server as attachments.
        assertEquals(2, order.getAsJsonArray("attachments").size());

        // "View request" on the confirmation opens the detail of that work order
        Activity confirm = run.start(confirmation);
        confirm.findViewById(R.id.view_request_bt).performClick();
        // Starting the detail is asynchronous, so this waits up to 2000 ms.
        Intent detailIntent = AppRun.waitForStart(2000);
        assertEquals(DETAIL, detailIntent.getComponent().getClassName());
        assertEquals(number, detailIntent.getStringExtra("WORKORDER_REF_KEY"));
        Activity detail = run.start(detailIntent);
        // The same post as on the form, made after the detail screen starts.
        LiveEventRegistry.instance.post(2, true);
        waitFor("the detail", () -> AppRun.visibleTexts(detail).contains("The vents blow cold air all day"));
        List<String> texts = AppRun.visibleTexts(detail);
        // The detail joins the location parts with bare dashes, unlike the form's " - " line.
        assertTrue(texts.toString(), texts.contains("Harbor Tower-1-102"));
        assertTrue(texts.toString(), texts.contains("Request submitted"));
        // A newly submitted request has no completion line.
        assertFalse(texts.toString(), texts.contains("Completed by"));

        // My Requests lists it with its status
        Activity list = run.start(new Intent().setClassName(AppRun.PACKAGE, NAVIGATION).putExtra("title_webview", "REQUEST_LIST"));
        // visibleTexts compares whole texts, so the row's number must appear as exactly "#<number>
        // -".
        waitFor("the request list", () -> AppRun.visibleTexts(list).contains("#" + number + " -"));
        List<String> rows = AppRun.visibleTexts(list);
        assertTrue(rows.toString(), rows.contains("HVAC - Too Cold"));
        assertTrue(rows.toString(), rows.contains("OPEN"));
    }

    @Test
    public void submittingWithoutADescriptionShowsTheMessageAndSendsNothing() throws Exception {
        AppRun run = new AppRun(new HashMap<>());
        Activity form = signedInForm(run);
        // Snapshot of the work orders before the submit, compared after it.
        String before = BackendServer.state("workOrders");
        chooseType(form, "Too Hot");
        form.findViewById(R.id.submit_request_bt).performClick();
        AppRun.idle();
        // The missing description shows its error straight after the tap.
        assertEquals(View.VISIBLE, form.findViewById(R.id.description_error).getVisibility());
        // The sleep and a second idle give any late asynchronous submit time to reach the server
        // before the state is compared.
        Thread.sleep(300);
        AppRun.idle();
        assertEquals(before, BackendServer.state("workOrders"));
        // The refused submit must start no screen either.
        assertEquals(null, AppRun.nextStarted());
    }

    /**
     * Native graphics mode runs the platform's real bitmap code on these bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressingAFileThatIsNoPictureLeavesItAsItWas() throws Exception {
        File file = new File(AppRun.app().getCacheDir(), "notes.jpg");
        Files.write(file.toPath(), "not a picture".getBytes());
        // The file holds plain text under a .jpg name, and its content must come back byte for
        // byte.
        CommonUtilities.DialogHelper.compressImage(file);
        assertEquals("not a picture", new String(Files.readAllBytes(file.toPath())));
    }
}
