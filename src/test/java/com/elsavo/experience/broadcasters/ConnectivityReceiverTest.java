/*
 * Registers ConnectivityReceiver for CONNECTIVITY_ACTION on the Robolectric application and drives
 * it by changing the shadow ConnectivityManager's transport and then broadcasting. Each broadcast
 * must post exactly one value to event 1000, which a forever observer collects in seen. Events 1,
 * 2 and 1001 are read back as current values. Whether the receiver reports online also rests on an
 * HTTP probe to BackendServer's generate_204, whose URL setUp stores in AppContextHolder before
 * any broadcast. The second test points the probe elsewhere.
 */
package com.elsavo.experience.broadcasters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.Observer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.common.AppContextHolder;
import app.livedata.LiveEventRegistry;
import backend.BackendServer;

/** Connectivity broadcasts reach the receiver as the activities register it, and post events 1, 2, 1000, 1001. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityReceiverTest {
    private Application app;
    private ConnectivityManager cm;
    private String server;
    /**
     * JUnit builds a new test instance per method, so each test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Adds every posted value, duplicates included, so the list's size counts posts.
     */
    private final Observer<Object> observer = seen::add;
    private ConnectivityReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start();
        AppContextHolder.context = app;
        AppContextHolder.internetProbeUrl = server + "generate_204";
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        receiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        app.registerReceiver(receiver, filter);
        // observeForever needs no lifecycle owner, so tearDown must remove it; otherwise the
        // shared registry keeps this test's observer for the next test.
        LiveEventRegistry.instance.getOrCreate(1000).observeForever(observer);
    }

    @After
    public void tearDown() {
        LiveEventRegistry.instance.getOrCreate(1000).removeObserver(observer);
        app.unregisterReceiver(receiver);
    }

    /**
     * With null the capabilities carry no transport at all, which the first test expects to read
     * as offline; otherwise only the given type is added.
     */
    private void transport(Integer type) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (type != null) {
            shadowOf(caps).addTransportType(type);
        }
        // Replaces the capabilities of the network currently active, so the next broadcast sees
        // them.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Broadcasts a connectivity change and waits for the next event posted. */
    private Object broadcast() throws InterruptedException {
        // Counting first makes the wait end at the first new post: up to 300 rounds of idling plus
        // 10 ms, about 3 s.
        int before = seen.size();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 300 && seen.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Two posts from one broadcast fail here, and so does no post within the wait.
        assertEquals("one event per broadcast", before + 1, seen.size());
        return seen.get(before);
    }

    @Test
    public void offlineThenOnlinePostsTheConnectivityEvents() throws Exception {
        transport(null);
        assertEquals(false, broadcast());
        // Event 2 keeps its last value, so after the offline broadcast it reads false.
        assertEquals(false, LiveEventRegistry.instance.getOrCreate(2).getValue());

        transport(NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals(true, broadcast());
        assertEquals(true, LiveEventRegistry.instance.getOrCreate(1).getValue());
        assertEquals(true, LiveEventRegistry.instance.getOrCreate(2).getValue());
        assertEquals(true, LiveEventRegistry.instance.getOrCreate(1001).getValue());
    }

    @Test
    public void aProbeAnswerOtherThanAnEmpty204IsOffline() throws Exception {
        transport(NetworkCapabilities.TRANSPORT_WIFI);
        // The store page answers with a body, so even with Wi-Fi present the probe must count as
        // offline.
        AppContextHolder.internetProbeUrl = server + "store/apps/details?id=x";
        assertEquals(false, broadcast());
    }
}
