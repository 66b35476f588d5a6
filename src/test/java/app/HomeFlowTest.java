/*
 * Robolectric tests that drive the Home screen against the local BackendServer through AppRun,
 * each starting from a stored session for Alice. A test sets the run field, opens Home, then
 * clicks views, follows the intents AppRun records, and polls until the app's asynchronous work
 * shows up in preferences, views or server state. The helpers play the parts the emulated device
 * lacks. screen() walks the health-button flow, submitScreening() posts the form as a browser
 * would, and qrText() decodes the drawn QR bitmap with ZXing. assessments() queries the server
 * directly. The @After method tears down the run and resets the server between tests.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** Home's highlights open their posts, the camera opens the scan, a passed screening gives a QR pass, a result is cleared. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeFlowTest {
    /**
     * Fully qualified class names as strings, compared with the component of each intent the app
     * starts.
     */
    static final String POST = "com.elsavo.experience.ui.detail.PostDetailActivity";
    static final String NAVIGATION = "com.elsavo.experience.ui.NavigationActivity";

    /**
     * Set by each test before use; assessments() takes the server base URL from it.
     */
    private AppRun run;

    /**
     * Runs after every test so the next one meets a fresh server and no leftover run.
     */
    @After
    public void leave() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** Alice's stored session: Home opens directly. */
    private Activity home() throws Exception {
        run = new AppRun(AppRun.aliceApproved());
        return run.openHome();
    }

    @Test
    public void offlineHomeShowsTheNoInternetBlock() throws Exception {
        // Builds the run by hand instead of calling home(), so the probe URL can be changed before
        // launch() starts the app.
        run = new AppRun(AppRun.aliceApproved());
        // The connectivity probe gets no 204: the device is offline.
        app.common.AppContextHolder.internetProbeUrl = run.server + "offline";
        run.launch();
        // launch() only records the starting intent; nextStarted() takes it and start() creates
        // the activity from it.
        Activity home = run.start(AppRun.nextStarted());
        AppRun.waitForText(home.getWindow().getDecorView(), "No internet connection.");
    }

    @Test
    public void turningTheDeviceKeepsTheRequestsTabAndNoOldListener() throws Exception {
        Activity home = home();
        home.findViewById(R.id.navigation_notifications).performClick();
        AppRun.waitForText(home.getWindow().getDecorView(), "HVAC - Too Hot");
        // Counts the network callbacks registered before turning, so the assertion below shows the
        // destroyed activity's screens unregistered theirs rather than leaving extras behind.
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        int listening = shadowOf(network).getNetworkCallbacks().size();
        // Turned, Home opens on its home tab; the requests tab comes back as the framework restored it.
        Activity turned = run.rotate(home);
        turned.findViewById(R.id.navigation_notifications).performClick();
        AppRun.waitForText(turned.getWindow().getDecorView(), "HVAC - Too Hot");
        // The screens of the first activity stopped listening to the network when it went.
        assertEquals(listening, shadowOf(network).getNetworkCallbacks().size());
    }

    @Test
    public void highlightOpensItsPost() throws Exception {
        Activity home = home();
        assertTrue(AppRun.visibleTexts(home).contains("Winter food drive"));

        // The camera button opens the scan for the signed-in person (one minor: no choice first).
        home.findViewById(R.id.camera_scan_button).performClick();
        // The scan intent carries the title and the person id 1001 directly, since with one minor
        // there is no person choice first.
        Intent scan = AppRun.nextStarted();
        assertEquals(NAVIGATION, scan.getComponent().getClassName());
        assertEquals("SCAN", scan.getStringExtra("title_webview"));
        assertEquals("1001", scan.getStringExtra("pass_person_id_for_assessment"));

        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // The first row of the Home list is the highlight, and its click starts the post screen
        // with post id p1.
        list.getChildAt(0).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(POST, next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("post_id"));

        Activity post = run.start(next);
        WebView body = post.findViewById(R.id.detail_body_wv);
        // The post body is loaded through loadDataWithBaseURL asynchronously, so the shadow's
        // record is polled until it appears.
        waitUntil(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("The lobby renovation starts next week."));
        assertTrue(AppRun.visibleTexts(post).contains("Lobby renovation"));
    }

    @Test
    public void passedScreeningGivesAPassAndClearingRemovesTheResult() throws Exception {
        Activity home = home();
        // Sam's screening passed: his pass is kept for the QR screen.
        waitUntil(() -> String.valueOf(AppRun.pref("person_pass_id_pref_key_for_sp")).contains("PASS-1002-9Q2M"));

        home.findViewById(R.id.btn_qr_code).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(NAVIGATION, next.getComponent().getClassName());
        assertEquals("QRCODE", next.getStringExtra("title_webview"));
        Activity passes = run.start(next);
        // The QR bitmap is drawn asynchronously and qrText returns null until it decodes, so
        // polling stops at the first readable code.
        waitUntil(() -> qrText(passes) != null);
        assertEquals("PASS-1002-9Q2M", qrText(passes));
        assertTrue(AppRun.visibleTexts(passes).contains("Sam Adams"));

        // Clear result: the server drops the screening results.
        View clear = home.findViewById(R.id.btn_clear_assesment);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // Checks the server itself instead of the UI, polling until its results no longer hold any
        // "pass" field.
        waitUntil(() -> !assessments().contains("\"pass\""));
    }

    @Test
    public void screeningOnAFreshSessionListsTheFamilyAndThePassesFollow() throws Exception {
        Activity home = home();
        // Waits for the initial results first, so the later preference changes can only come from
        // the two screenings below.
        waitUntil(() -> String.valueOf(AppRun.pref("person_pass_id_pref_key_for_sp")).contains("PASS-1002-9Q2M"));

        // Alice passes: back on Home her pass is there without pulling to refresh
        screen(home, "Alice Adams", "no", "PASS");
        waitUntil(() -> String.valueOf(AppRun.pref("person_pass_id_pref_key_for_sp")).contains("PASS-1001-7F3K"));
        // Sam fails: his pass goes
        screen(home, "Sam Adams", "yes", "FAIL");
        // A negative wait: it ends once Sam's pass is gone from the stored value.
        waitUntil(() -> !String.valueOf(AppRun.pref("person_pass_id_pref_key_for_sp")).contains("PASS-1002-9Q2M"));

        home.findViewById(R.id.btn_qr_code).performClick();
        Activity passes = run.start(AppRun.nextStarted());
        AppRun.waitForText(passes.getWindow().getDecorView(), "Alice Adams");
        // After Sam's failed screening only Alice's pass remains on the QR screen.
        assertFalse(AppRun.visibleTexts(passes).contains("Sam Adams"));
    }

    @Test
    public void comingBackToTheScreeningListAddsNoListener() throws Exception {
        Activity home = home();
        waitUntil(() -> String.valueOf(AppRun.pref("person_pass_id_pref_key_for_sp")).contains("PASS-1002-9Q2M"));
        home.findViewById(R.id.btn_health_assessment).performClick();
        Activity choice = run.start(AppRun.nextStarted());
        AppRun.waitForText(choice.getWindow().getDecorView(), "Sam Adams");
        // Records the preference listeners before the two returns; equal counts afterwards mean
        // each return re-read the list without adding a listener.
        int listening = AppRun.listeners("affiliated_person_pref_key_for_sp");
        // Back from the screening page, its view kept: the list is read again.
        run.comeBack(choice);
        run.comeBack(choice);
        AppRun.waitForText(choice.getWindow().getDecorView(), "Sam Adams");
        assertEquals(listening, AppRun.listeners("affiliated_person_pref_key_for_sp"));
    }

    /**
     * Home's health button; the list of whom the screening is for shows Alice and Sam; the person's
     * row, the form answered (the test does the browser's part and the result page's bridge calls),
     * then Home is shown again.
     */
    private void screen(Activity home, String person, String answer, String result) throws Exception {
        home.findViewById(R.id.btn_health_assessment).performClick();
        Activity choice = run.start(AppRun.nextStarted());
        View decor = choice.getWindow().getDecorView();
        AppRun.waitForText(decor, "Alice Adams");
        AppRun.waitForText(decor, "Sam Adams");
        View row = AppRun.waitForText(decor, person);
        // Climbs from the matched text view to the direct child of the RecyclerView, which is the
        // row whose click opens the screening.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        Activity screening = run.start(AppRun.nextStarted());
        WebView form = findWebView(screening.getWindow().getDecorView());
        // The form URL is known only once the WebView has loaded it, and the test then submits the
        // form itself because the shadow WebView runs no page.
        waitUntil(() -> shadowOf(form).getLastLoadedUrl() != null);
        submitScreening(shadowOf(form).getLastLoadedUrl(), answer);
        // Takes the object the screen registered under the name JSInterface and makes the result
        // page's bridge calls on it directly: first the result, then close.
        app.common.JsBridge page = (app.common.JsBridge) shadowOf(form).getJavascriptInterface("JSInterface");
        page.screeningCompleted(result);
        page.close();
        // Idling runs the bridge calls' main-thread work before comeBack resumes Home.
        AppRun.idle();
        run.comeBack(home);
    }

    /**
     * Depth-first search returning the first WebView in child order, or null; the loop condition
     * also stops at views that are not ViewGroups.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The browser's part: loads the screening form and posts it with every question answered. */
    private static void submitScreening(String formUrl, String answer) throws Exception {
        String page;
        try (InputStream in = new URL(formUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The answers are put in unencoded, which works for the plain "yes" and "no" the tests
        // pass.
        StringBuilder body = new StringBuilder("q1=" + answer + "&q2=" + answer);
        // Copies every hidden field whose markup matches exactly this attribute order. Each value
        // has &amp; turned back into & and is then URL-encoded, while field names are appended as
        // they are.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            body.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2).replace("&amp;", "&"), "UTF-8"));
        }
        // "form" is resolved relative to the form page, so ".../s/page" posts to ".../s/form".
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(formUrl), "form").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.setDoOutput(true);
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and reads the status; anything but 200 fails the test.
        assertEquals(200, post.getResponseCode());
    }

    /** The text of the QR image shown on the pass screen, or null while none is drawn. */
    private static String qrText(Activity activity) {
        View found = activity.getWindow().getDecorView().findViewById(R.id.iv_qr_code);
        // Returns null when the view is missing or not yet showing a bitmap, which lets callers
        // poll.
        if (!(found instanceof ImageView) || !(((ImageView) found).getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) found).getDrawable()).getBitmap();
        // ZXing reads the ARGB pixel array as luminance. decode throws when no code is found, and
        // that is turned into null.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Alice's family's screening results as the server answers them. */
    private String assessments() {
        try {
            // Posts an empty JSON body with Alice's bearer token, the same query the app makes.
            // Any failure becomes an AssertionError, failing the test rather than returning a
            // partial answer.
            HttpURLConnection c = (HttpURLConnection) new URL(run.server + "assessment/Assessments/results").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", "Bearer alice-access-token");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
