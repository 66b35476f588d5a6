/*
 * Starts NavigationActivity on the new-user list with the prefs from AppRun.aliceSession, waits
 * for the pending user to show, and taps accept on the first row. It then polls BackendServer's
 * users state until that user's status is APPROVED, and polls the screen until the name is gone.
 */
package app;

import static app.AppRun.waitUntil;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Map;

import backend.BackendServer;

/** Alice, an authorizer, approves Carol's registration; Carol leaves the list and the server records it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TenantAuthFlowTest {

    @After
    public void resetServer() throws InterruptedException {
        AppRun.leave();
        BackendServer.reset();
    }

    /** A registration's status as the server holds it. */
    private static String status(String username) {
        // Parses the server's users state as a JSON array and returns the status of the entry with
        // that username, or null if no entry matches.
        for (com.google.gson.JsonElement u : com.google.gson.JsonParser.parseString(BackendServer.state("users")).getAsJsonArray()) {
            if (username.equals(u.getAsJsonObject().get("username").getAsString())) {
                return u.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void approvingAPendingUserRemovesThemAndTheServerRecordsIt() throws Exception {
        Map<String, String> prefs = AppRun.aliceSession();
        AppRun run = new AppRun(prefs);
        Activity screen = run.start(new Intent().setClassName(AppRun.PACKAGE, "com.elsavo.experience.ui.NavigationActivity")
                .putExtra("title_webview", "NEW_USER_LIST"));
        waitUntil(() -> AppRun.visibleTexts(screen).contains("Carol Clark"));

        RecyclerView list = screen.findViewById(R.id.rv_auth_user);
        // Only the first row is used, so the pending user has to be the first entry in the list.
        View row = list.getChildAt(0);
        row.findViewById(R.id.iv_accept).performClick();
        // The server's record is checked before the list, so a row removed only in the UI does not
        // pass.
        waitUntil(() -> "APPROVED".equals(status("carol@example.com")));
        waitUntil(() -> !AppRun.visibleTexts(screen).contains("Carol Clark"));
    }
}
