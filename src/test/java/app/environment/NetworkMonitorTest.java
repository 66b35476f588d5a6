/*
 * Checks that NetworkMonitor registers exactly one connectivity callback when it is built and
 * reports callback events as a LiveData stream of booleans. The probe URL points at the local
 * backend's generate_204 path. After onAvailable the online value arrives asynchronously, so the
 * test sleeps 10 ms and drains the main looper, up to 300 rounds (about 3 s), until a value shows
 * up. onLost then has to add exactly one false.
 */
package app.environment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.common.AppContextHolder;
import backend.BackendServer;

/** The network callback probes the server when a network comes, and reports its loss. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {

    @Test
    public void aNetworkThatAnswersTheProbeIsOnlineAndItsLossOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.internetProbeUrl = BackendServer.start() + "generate_204";
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkMonitor monitor = new NetworkMonitor(app);
        // Building the monitor alone registers the callback; Robolectric's shadow lists it.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        List<Boolean> states = new ArrayList<>();
        // Each emitted state is appended in order, so the final list shows both the sequence and
        // any duplicates.
        monitor.getNetworkState().observeForever(states::add);
        Network network = cm.getActiveNetwork();

        monitor.onAvailable(network);
        for (int i = 0; i < 300 && states.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        monitor.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly true then false: one online report from the probe and one offline report from
        // the loss, with nothing repeated.
        assertEquals(List.of(true, false), states);
    }
}
