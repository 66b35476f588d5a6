/*
 * Covers the building area reached through the navigation activity's destinations, against the
 * local backend. This includes the building screen's button grid, the handbook it opens, the
 * tenant directory and a custom page in a web view. It also covers the visitor portal, loaded with
 * sign-in headers. Tests wait for visible texts to know a screen has loaded. They catch started
 * activities with waitForStart and start them by hand only when the next screen must be checked.
 * The portal test signs in through the login screen, then replays the web view's headers to the
 * server's portal and checks the redirect.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.livedata.LiveEventRegistry;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The building screen lists the handbook and pages, the handbook its sections, the directory its tenants; pages and portal modes load. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BuildingFlowTest {
    /**
     * Started with a title_webview extra that names the screen to show, such as BUILDING or
     * DIRECTORY.
     */
    static final String NAVIGATION = "com.elsavo.experience.ui.NavigationActivity";
    static final String WEB = "com.elsavo.experience.ui.home.WebViewActivity";

    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** Alice signed in at Harbor Tower (property 1). */
    private static AppRun run() throws Exception {
        // Adds a stored tenant requester with property id 1 to the signed-in session.
        Map<String, String> prefs = AppRun.aliceSession();
        prefs.put("app_tenant_requester_pref_key_for_sp", "{\"name\":\"Alice Adams\",\"propertyId\":1,\"tenantName\":\"Acme Corp\"}");
        return new AppRun(prefs);
    }

    private static Activity open(AppRun run, String destination) {
        return run.start(new Intent().setClassName(AppRun.PACKAGE, NAVIGATION).putExtra("title_webview", destination));
    }

    @Test
    public void buildingListsHandbookAndPagesAndTheHandbookItsSections() throws Exception {
        AppRun run = run();
        Activity building = open(run, "BUILDING");
        // Waits for Amenities before reading the texts once. indexOf is -1 when a text is missing,
        // hence the >= 0 check before comparing order.
        waitUntil(() -> AppRun.visibleTexts(building).contains("Amenities"));
        List<String> texts = AppRun.visibleTexts(building);
        assertTrue(texts.toString(), texts.indexOf("Handbook") >= 0 && texts.indexOf("Handbook") < texts.indexOf("Amenities"));

        // The handbook comes first and opens the handbook screen
        RecyclerView grid = building.findViewById(R.id.rv_building_dynamic_buttons);
        // Child 0 of the grid is taken as the handbook button, since the handbook is listed first.
        grid.getChildAt(0).performClick();
        // Idles for up to five seconds and returns the intent the app asked to start, without
        // starting it; run.start does that next.
        Intent next = AppRun.waitForStart(5000);
        assertNotNull(next);
        assertEquals("com.elsavo.experience.ui.home.HandbookActivity", next.getComponent().getClassName());
        Activity handbook = run.start(next);
        waitUntil(() -> AppRun.visibleTexts(handbook).contains("Welcome"));
        assertTrue(AppRun.visibleTexts(handbook).contains("Building website"));
    }

    @Test
    public void directoryListsTheTenantsWithFloorAndSuite() throws Exception {
        AppRun run = run();
        Activity directory = open(run, "DIRECTORY");
        // One tenant's name is awaited as the sign the list has loaded; floor and suite appear as
        // separate texts such as 102 and 201.
        waitUntil(() -> AppRun.visibleTexts(directory).contains("Globex"));
        List<String> texts = AppRun.visibleTexts(directory);
        assertTrue(texts.toString(), texts.contains("Acme Corp") && texts.contains("102") && texts.contains("201"));
    }

    @Test
    public void buildingButtonsOpenTheDirectoryAndACustomPageWithItsHtml() throws Exception {
        AppRun run = run();
        Activity building = open(run, "BUILDING");
        waitUntil(() -> AppRun.visibleTexts(building).contains("Amenities"));
        RecyclerView grid = building.findViewById(R.id.rv_building_dynamic_buttons);

        // The seeded directory page opens the directory screen, not a web page
        grid.getChildAt(1).performClick();
        // The directory button starts the navigation activity again with DIRECTORY as destination,
        // not the web activity.
        Intent directory = AppRun.waitForStart(5000);
        assertNotNull(directory);
        assertEquals(NAVIGATION, directory.getComponent().getClassName());
        assertEquals("DIRECTORY", directory.getStringExtra("title_webview"));

        // A custom page opens in the web view with its HTML from the content API
        grid.getChildAt(2).performClick();
        Intent page = AppRun.waitForStart(5000);
        assertNotNull(page);
        assertEquals(WEB, page.getComponent().getClassName());
        Activity web = run.start(page);
        // Posts true under event 2 to the app's static registry; AppRun.leave clears these events
        // after the test.
        LiveEventRegistry.instance.post(2, true);
        WebView view = web.findViewById(R.id.webView);
        // Robolectric's shadow records the last loadDataWithBaseURL call, whose data holds the
        // page HTML.
        waitUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("Gym, cafe and rooftop."));
        assertTrue(AppRun.visibleTexts(web).contains("Amenities"));
    }

    @Test
    public void portalModeLoadsTheSignInUrlWithTheLoginHeaders() throws Exception {
        // No stored session, so sign-in goes through the login screen with email and password.
        AppRun run = new AppRun(new HashMap<>());
        LoginFlowTest.signIn(LoginFlowTest.openLogin(run), "alice@example.com", "Passw0rd!");
        // Only waits until sign-in has started an activity; that activity is not run.
        assertNotNull("sign-in started nothing", AppRun.waitForStart(10000));

        Activity web = run.start(new Intent().setClassName(AppRun.PACKAGE, WEB).putExtra("title_webview", "VISITOR"));
        LiveEventRegistry.instance.post(2, true);
        WebView view = web.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        // The expected URL is the api host that the device network maps to, plus portal/login.
        assertEquals(DeviceNetwork.url("api") + "portal/login", shadowOf(view).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(view).getLastAdditionalHttpHeaders();
        assertEquals("alice@example.com", headers.get("username"));

        // The same headers sign in to the server's portal and lead to the visitor page
        HttpURLConnection portal = (HttpURLConnection) new URL(run.server + "portal/login").openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        portal.setInstanceFollowRedirects(false);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            // Headers with an empty name are not sent.
            if (!h.getKey().isEmpty()) {
                portal.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        assertEquals(302, portal.getResponseCode());
        assertTrue(portal.getHeaderField("Location").endsWith("VS/RegularVisitEntry.aspx"));
    }
}
