package app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.network.client.ApiClient;
import app.main.core.network.client.auth.AuthInterceptorHolder;
import app.network.auth.AuthTokens;
import app.prefs2.SessionPrefs;
import backend.BackendServer;

/** Test helpers: the app's API clients pointed at the local replacement server, and LiveData answers. */
public final class LocalServer {
    private LocalServer() {
    }

    /** Starts (or resets) the server and points the app's settings at it; returns its base URL. */
    public static String pointAppAt(Application app) {
        String base = BackendServer.start();
        BackendServer.reset();
        AppContextHolder.context = app;
        AppContextHolder.baseUrl = base;
        AppContextHolder.authUrl = base;
        pointProbesAt(base);
        PrefsConfig.prefsName = "app_key_for_sp";
        SessionPrefs.Companion.saveAppUrl(base);
        ApiClient.clearClient();
        AuthInterceptorHolder.interceptor = null;
        AuthTokens.INSTANCE.resetTokens();
        return base;
    }

    /** Points the app's connectivity probes (internet check, reachability socket) at the server. */
    static void pointProbesAt(String base) {
        AppContextHolder.internetProbeUrl = base + "generate_204";
        AppContextHolder.reachabilityHost = "127.0.0.1";
        AppContextHolder.reachabilityPort = Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"));
    }

    /** Waits (main looper and network threads) for the first value the LiveData delivers. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        final Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        data.observeForever(observer);
        for (int i = 0; i < 500 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        data.removeObserver(observer);
        assertNotNull("no answer", box[0]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
