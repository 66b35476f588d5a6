package com.elsavo.experience.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.livedata.LiveEventRegistry;
import app.prefs.live.PreferenceLiveData;
import com.elsavo.sdk.common.models.general.Notification;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages and new tokens reach the app's messaging service and what it feeds (J27). */
@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        PrefsConfig.prefsName = "app_key_for_sp";
        FirebaseApp.initializeApp(app);
    }

    private void deliver(Intent intent) {
        Robolectric.buildService(FirebaseNotificationService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void dataMessageIsStoredForTheNotificationDialog() {
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("first_name", "Ann")
                .putExtra("location_name", "Acme")
                .putExtra("auth_status", "approved")
                .putExtra("push_category", "authorization_status"));

        Notification stored = new PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp").getPreferenceValue();
        assertEquals(new Notification("Ann", "Acme", "approved", "authorization_status", null), stored);
    }

    @Test
    public void newTokenFromAutoInitIsPostedAsEventFive() {
        FirebaseMessaging.getInstance().b(true);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        deliver(started);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(started.getStringExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN),
                LiveEventRegistry.instance.getOrCreate(5).getValue());
    }
}
