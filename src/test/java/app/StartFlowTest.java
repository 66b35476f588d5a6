/*
 * Launches the app through Robolectric with different stored prefs and follows which screen each
 * start leads to, against BackendServer. The sign-in tests do the browser's part themselves: they
 * fetch the authorize page, post its form and get the 302 redirect. They pass the redirect to the
 * web view's client and hand the web screen's result back to the sign-in screen. Assertions read
 * the started intents, the stored prefs and the server's request log, recorded as host plus path.
 * AppRun.nextStarted takes the next queued start or null, while waitForStart waits up to the given
 * milliseconds.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.oauth.OAuthActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.model.ErrorState;
import app.ui.oauth.observer.AuthorizedEntryObserver;
import backend.BackendServer;

/** The start routes by the stored session, and OAuth sign-in keeps one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartFlowTest {
    /**
     * The screen class names compared with the component of started intents; ReservationFlowTest
     * reuses HOME.
     */
    static final String OAUTH = "com.elsavo.experience.ui.oauth.OAuthActivity";
    static final String WEB = "com.elsavo.experience.ui.home.WebViewActivity";
    static final String HOME = "com.elsavo.experience.ui.home.HomeActivity";
    static final String NAVIGATION = "com.elsavo.experience.ui.NavigationActivity";

    private AppRun run;

    @After
    public void leave() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    @Test
    public void withoutSessionTheSignInScreenOpens() throws Exception {
        // Empty prefs mean no stored token, so the splash routes to sign-in.
        run = new AppRun(new HashMap<>());
        run.launch();
        Intent next = AppRun.nextStarted();
        assertNotNull(next);
        assertEquals(OAUTH, next.getComponent().getClassName());
    }

    @Test
    public void signInLeadsHomeAndKeepsTheSession() throws Exception {
        run = new AppRun(new HashMap<>());
        Intent next = signIn(run, "alice@example.com");
        assertEquals(HOME, next.getComponent().getClassName());
        // The stored token JSON must carry a refresh token, and the stored person JSON must carry
        // the id returned by the person call.
        assertTrue(AppRun.pref("app_access_token_pref_key_for_sp").contains("refresh_token"));
        assertTrue(AppRun.pref("person_pref_key_for_sp").contains("\"id\":\"1001\""));
        // The code exchange and the person call go to the auth host, with single paths
        List<String> calls = BackendServer.requests();
        assertTrue(calls.toString(), calls.contains("auth.test.vendor.example/connect/token"));
        assertTrue(calls.toString(), calls.contains("auth.test.vendor.example/api/person"));

        // Home shows the requester's property, and My Requests lists her requests
        Activity home = run.start(next);
        // Home loads its data asynchronously, so the test waits for the text instead of checking
        // it at once.
        AppRun.waitForText(home.getWindow().getDecorView(), "Acme Corp");
        assertTrue(BackendServer.requests().contains("auth.test.vendor.example/api/person/relationship-types"));
        home.findViewById(R.id.navigation_notifications).performClick();
        AppRun.waitForText(home.getWindow().getDecorView(), "HVAC - Too Hot");
    }

    @Test
    public void afterAnEnvironmentSwitchTheTokenComesFromTheNewAuthHost() throws Exception {
        // An expired session: the refresh at the auth host is refused and the sign-in screen opens
        run = new AppRun(session("refresh-token-the-server-no-longer-knows"));
        // The stored access token is now refused, and the unknown refresh token is refused too, so
        // Home is sent back to sign-in.
        BackendServer.expireAccessTokens();
        run.launch();
        run.start(AppRun.nextStarted());
        Intent signInScreen = AppRun.waitForStart(10000);
        // It clears the task: Splash and Home are gone
        run.close();
        while (AppRun.nextStarted() != null) {
            AppRun.idle();
        }
        Activity oauth = run.start(signInScreen);
        // The refused refresh must have reached the test auth host before the switch.
        assertTrue(BackendServer.requests().contains("auth.test.vendor.example/connect/token"));
        AppRun.nextStarted(); // the sign-in page it opened; the user goes back instead
        // Five taps on the sign-in screen open the environment dialog; qa is saved
        View screen = oauth.findViewById(android.R.id.content);
        // The touch target is the first child of the content view, the root of the sign-in layout.
        View root = ((android.view.ViewGroup) screen).getChildAt(0);
        root.performClick();
        for (int i = 0; i < 5; i++) {
            long now = SystemClock.uptimeMillis();
            // Five ACTION_DOWN events at (1, 1), with an idle after each so any handler can run
            // before the next tap.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            AppRun.idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Spinner spinner = dialog.findViewById(R.id.env_spinner);
        String[] options = oauth.getResources().getStringArray(R.array.env_spinner_options);
        // The spinner is set by the position of the qa label in the options array, so the order of
        // the array's entries does not matter.
        spinner.setSelection(Arrays.asList(options).indexOf(oauth.getString(R.string.env_spinner_option_qa)));
        AppRun.idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        // Sign in again: the page and the code exchange at the qa auth host
        oauth.findViewById(R.id.login_button).performClick();
        Intent webIntent = AppRun.nextStarted();
        // The authorize URL now points at the qa host, so the saved environment took effect
        // without a restart.
        assertTrue(webIntent.getStringExtra("extra_url"), webIntent.getStringExtra("extra_url").startsWith("https://auth.qa.vendor.example/"));
        Intent next = signInAt(run, oauth, webIntent, "alice@example.com");
        assertEquals(HOME, next.getComponent().getClassName());
        // Keeps the last request ending in /connect/token; the earlier refused refresh went to the
        // test host, so only the newest one counts.
        String lastTokenCall = null;
        for (String call : BackendServer.requests()) {
            lastTokenCall = call.endsWith("/connect/token") ? call : lastTokenCall;
        }
        assertEquals("auth.qa.vendor.example/connect/token", lastTokenCall);
    }

    @Test
    public void userWithoutEntriesGoesToBusinessSelection() throws Exception {
        run = new AppRun(new HashMap<>());
        Intent next = signIn(run, "bob@example.com");
        assertEquals(NAVIGATION, next.getComponent().getClassName());
        // A user without entries lands on NavigationActivity with the business-selection title and
        // the first-business flag.
        assertEquals("BUSINESS_SELECTION", next.getStringExtra("title_webview"));
        assertTrue(next.getBooleanExtra("is_first_business", false));
    }

    @Test
    public void aFailedEntriesRequestAfterTheCodeOffersSignInAgain() throws Exception {
        run = new AppRun(new HashMap<>());
        run.launch();
        // Cast so the test can call onNewIntent and pass the observer this very activity.
        OAuthActivity oauth = (OAuthActivity) run.start(AppRun.nextStarted());
        // A code came back: the button gives way to the progress while the requests run.
        oauth.onNewIntent(new Intent());
        // A 500 ErrorState from the entries request must bring back the enabled login button and
        // hide the progress.
        new AuthorizedEntryObserver<>(oauth).onChanged(new ErrorState<>(500, "entries failed"));
        View login = oauth.findViewById(R.id.login_button);
        assertTrue(login.isShown() && login.isEnabled());
        assertEquals(View.INVISIBLE, oauth.findViewById(R.id.login_progress).getVisibility());
    }

    @Test
    public void storedSessionOpensHomeDirectly() throws Exception {
        // A session whose refresh token the server knows goes from splash straight to Home.
        run = new AppRun(session("alice-refresh-token"));
        run.launch();
        Intent next = AppRun.nextStarted();
        assertEquals(HOME, next.getComponent().getClassName());
    }

    @Test
    public void expiredRefreshTokenReturnsToSignIn() throws Exception {
        run = new AppRun(session("refresh-token-the-server-no-longer-knows"));
        BackendServer.expireAccessTokens();
        Activity splash = run.launch();
        Activity home = run.start(AppRun.nextStarted());
        // Home's first calls are answered 401 and the refresh is refused.
        Intent next = AppRun.waitForStart(10000);
        assertNotNull(next);
        assertEquals(OAUTH, next.getComponent().getClassName());
        // The sign-in intent carries the expired flag, and the stored token pair has been removed.
        assertTrue(next.getBooleanExtra("refresh_token_expired", false));
        assertEquals(null, AppRun.pref("app_access_token_pref_key_for_sp"));
    }

    /** A signed-in user's stored state: token pair, person and approved entries. */
    private static Map<String, String> session(String refreshToken) {
        // AppRun.aliceApproved must return a mutable map, since the token entry is put into it.
        // last_fetched is the current time in milliseconds, so with expires_in 3600 the token
        // looks valid for an hour.
        Map<String, String> prefs = AppRun.aliceApproved();
        prefs.put("app_access_token_pref_key_for_sp", "{\"access_token\":\"alice-access-token\",\"expires_in\":3600,"
                + "\"refresh_token\":\"" + refreshToken + "\",\"token_type\":\"Bearer\",\"last_fetched\":" + System.currentTimeMillis() + "}");
        return prefs;
    }

    /**
     * Splash, then the sign-in screen opens the sign-in page in the web view; the test does the
     * browser's part against the server and hands the redirect to the app's WebViewClient.
     */
    private static Intent signIn(AppRun run, String user) throws Exception {
        // Launch queues the sign-in screen, and starting that screen queues the web screen that
        // signInAt takes.
        run.launch();
        Activity oauth = run.start(AppRun.nextStarted());
        return signInAt(run, oauth, AppRun.nextStarted(), user);
    }

    /** The sign-in page the sign-in screen opened: the user signs in there; returns what starts next. */
    private static Intent signInAt(AppRun run, Activity oauth, Intent webIntent, String user) throws Exception {
        assertEquals(WEB, webIntent.getComponent().getClassName());
        Activity web = run.start(webIntent);
        // The credentials are posted directly to the server; the returned Location holds the
        // authorization code.
        String redirect = browserSignIn(webIntent.getStringExtra("extra_url"), user, "Passw0rd!");
        WebView webView = findWebView(web.getWindow().getDecorView());
        // Calls the app's WebViewClient as if the web view had begun loading the redirect URL,
        // which makes the web screen finish with its result.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, redirect, null);
        assertTrue(web.isFinishing());
        // Delivers the web screen's result code and data to the sign-in screen as the reply to
        // webIntent.
        shadowOf(oauth).receiveResult(webIntent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Intent next = AppRun.waitForStart(10000);
        assertNotNull("nothing started after sign-in", next);
        return next;
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Loads the sign-in page, posts its form with the credentials and returns the redirect. */
    private static String browserSignIn(String authorizeUrl, String user, String password) throws Exception {
        // A browser sends the spaces of the URL (in scope) percent-encoded.
        authorizeUrl = authorizeUrl.replace(" ", "%20");
        // Plain GET of the authorize page; its HTML supplies the hidden fields the form post
        // needs.
        String page = read(new URL(authorizeUrl).openStream());
        StringBuilder form = new StringBuilder();
        // Matches only hidden inputs written as type, name, value in that order with double
        // quotes. Each pair is added with a trailing '&' before the credentials.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            form.append(enc(hidden.group(1))).append('=').append(enc(unescape(hidden.group(2)))).append('&');
        }
        form.append("username=").append(enc(user)).append("&password=").append(enc(password));
        URL action = new URL(new URL(authorizeUrl), "authorize");
        HttpURLConnection post = (HttpURLConnection) action.openConnection();
        // Redirects are not followed, so the 302 and its Location stay readable instead of being
        // fetched.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        String location = post.getHeaderField("Location");
        assertNotNull(Uri.parse(location).getQueryParameter("code"));
        return location;
    }

    /**
     * Reads the whole stream, closes it and decodes it as UTF-8.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Form encoding, so a space becomes '+' and '@' becomes %40.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String unescape(String s) {
        // &amp; is replaced last, so the value "&amp;quot;" becomes "&quot;" and not a double
        // quote.
        return s.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }
}
