/*
 * Builds the status screen by class name against a local BackendServer after filling every setting
 * it reads: the AppContextHolder URLs, the reachability host and port, the prefs file name, the
 * saved app and content URLs, an access token and a stored requester. It then polls until both
 * success-code fields have text. It checks the base URL, both 200 codes, a message starting with a
 * request count and content containing "Rooftop open".
 */
package com.elsavo.experience.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.auth.response.LoginResponse1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.prefs2.SessionPrefs;
import backend.BackendServer;

/** The status screen shows the answers of the request count and the featured content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theStatusScreenShowsBothServerAnswers() throws Exception {
        // Loaded by name and cast unchecked, hence the suppression; a renamed activity fails here
        // with ClassNotFoundException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.elsavo.experience.ui.home.StatusActivity");
        Application app = RuntimeEnvironment.getApplication();
        String server = BackendServer.start();
        AppContextHolder.context = app;
        // Must equal the file name the requester JSON is written to below, so both use the same
        // SharedPreferences.
        PrefsConfig.prefsName = "app_key_for_sp";
        AppContextHolder.baseUrl = server;
        AppContextHolder.internetProbeUrl = server + "generate_204";
        AppContextHolder.reachabilityHost = "127.0.0.1";
        // Keeps the digits between the last colon and a trailing slash: a server ending ":8123/"
        // gives 8123. Without that trailing slash nothing matches, and parseInt throws on the
        // whole URL.
        AppContextHolder.reachabilityPort = Integer.parseInt(server.replaceAll(".*:(\\d+)/$", "$1"));
        AppContextHolder.storePageUrl = server + "store/apps/details?id=%1$s";
        SessionPrefs.Companion.saveAppUrl(server);
        SessionPrefs.Companion.saveContentUrl(server + "api/");
        SessionPrefs.Companion.saveAccessToken(new LoginResponse1("alice-access-token", 3600, "alice-refresh-token",
                "Bearer", null, null, null, System.currentTimeMillis()));
        // commit() writes synchronously, so the requester is stored before the activity starts.
        app.getSharedPreferences("app_key_for_sp", 0).edit()
                .putString("app_tenant_requester_pref_key_for_sp", "{\"propertyId\":1,\"name\":\"Alice Adams\"}").commit();

        // As ProfileFragment starts it after ten taps on the initials
        Activity status = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        // Up to 500 rounds of a 10 ms sleep plus a looper idle, about 5 s. On timeout the
        // assertions below fail on the empty text.
        for (int i = 0; i < 500 && (text(status, R.id.base_url_success_code).isEmpty()
                || text(status, R.id.content_url_success_code).isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(server, text(status, R.id.base_url_tv));
        assertEquals("Success Code", text(status, R.id.base_url_success));
        assertEquals("200", text(status, R.id.base_url_success_code));
        // The message argument is the screen's own text, so a failure shows what was printed.
        assertTrue(text(status, R.id.base_url_content_message), text(status, R.id.base_url_content_message).startsWith("RequestCount(value="));
        assertEquals("200", text(status, R.id.content_url_success_code));
        assertTrue(text(status, R.id.content_url_response_message), text(status, R.id.content_url_response_message).contains("Rooftop open"));
    }
}
