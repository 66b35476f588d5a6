package app;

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

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** J20: Alice, an authorizer, approves Carol's registration; Carol leaves the list and the server records it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TenantAuthFlowTest {

    @After
    public void resetServer() {
        BackendServer.reset();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppRun.idle();
            Thread.sleep(30);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A registration's status as the server holds it. */
    private static String status(String username) {
        for (com.google.gson.JsonElement u : com.google.gson.JsonParser.parseString(BackendServer.state("users")).getAsJsonArray()) {
            if (username.equals(u.getAsJsonObject().get("username").getAsString())) {
                return u.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void approvingAPendingUserRemovesThemAndTheServerRecordsIt() throws Exception {
        Map<String, String> prefs = new HashMap<>();
        prefs.put("app_access_token_pref_key_for_sp", "{\"access_token\":\"alice-access-token\",\"expires_in\":3600,"
                + "\"refresh_token\":\"alice-refresh-token\",\"token_type\":\"Bearer\",\"last_fetched\":" + System.currentTimeMillis() + "}");
        prefs.put("person_pref_key_for_sp", "{\"id\":\"1001\",\"firstName\":\"Alice\",\"lastName\":\"Adams\",\"fullName\":\"Alice Adams\"}");
        AppRun run = new AppRun(prefs);
        Activity screen = run.start(new Intent().setClassName(AppRun.PACKAGE, "com.elsavo.experience.ui.NavigationActivity")
                .putExtra("title_webview", "NEW_USER_LIST"));
        waitUntil(() -> AppRun.visibleTexts(screen).contains("Carol Clark"));

        RecyclerView list = screen.findViewById(R.id.rv_auth_user);
        View row = list.getChildAt(0);
        row.findViewById(R.id.iv_accept).performClick();
        waitUntil(() -> "APPROVED".equals(status("carol@example.com")));
        waitUntil(() -> !AppRun.visibleTexts(screen).contains("Carol Clark"));
    }
}
