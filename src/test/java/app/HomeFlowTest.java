package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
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
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** J7-J11: Home's highlights open their posts, the camera opens the scan, a passed screening gives a QR pass, a result is cleared. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeFlowTest {
    static final String POST = "com.elsavo.experience.ui.detail.PostDetailActivity";
    static final String NAVIGATION = "com.elsavo.experience.ui.NavigationActivity";

    private AppRun run;

    @After
    public void leave() {
        if (run != null) {
            run.close();
        }
        BackendServer.reset();
    }

    /** Alice's stored session: Home opens directly. */
    private Activity home() throws Exception {
        run = new AppRun(AppRun.aliceApproved());
        return run.openHome();
    }

    @Test
    public void offlineHomeShowsTheNoInternetBlock() throws Exception {
        run = new AppRun(AppRun.aliceApproved());
        // The connectivity probe gets no 204: the device is offline.
        app.common.AppContextHolder.internetProbeUrl = run.server + "offline";
        run.launch();
        Activity home = run.start(AppRun.nextStarted());
        AppRun.waitForText(home.getWindow().getDecorView(), "No internet connection.");
    }

    @Test
    public void highlightOpensItsPost() throws Exception {
        Activity home = home();
        assertTrue(AppRun.visibleTexts(home).contains("Winter food drive"));

        // The camera button opens the scan for the signed-in person (one minor: no choice first).
        home.findViewById(R.id.camera_scan_button).performClick();
        Intent scan = AppRun.nextStarted();
        assertEquals(NAVIGATION, scan.getComponent().getClassName());
        assertEquals("SCAN", scan.getStringExtra("title_webview"));
        assertEquals("1001", scan.getStringExtra("pass_person_id_for_assessment"));

        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(0).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(POST, next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("post_id"));

        Activity post = run.start(next);
        WebView body = post.findViewById(R.id.detail_body_wv);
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
        waitUntil(() -> qrText(passes) != null);
        assertEquals("PASS-1002-9Q2M", qrText(passes));
        assertTrue(AppRun.visibleTexts(passes).contains("Sam Adams"));

        // Clear result: the server drops the screening results.
        View clear = home.findViewById(R.id.btn_clear_assesment);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        waitUntil(() -> !assessments().contains("\"pass\""));
    }

    /** The text of the QR image shown on the pass screen, or null while none is drawn. */
    private static String qrText(Activity activity) {
        View found = activity.getWindow().getDecorView().findViewById(R.id.iv_qr_code);
        if (!(found instanceof ImageView) || !(((ImageView) found).getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) found).getDrawable()).getBitmap();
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
