// Stands in for Firebase's com.google.firebase.messaging.FirebaseMessaging: the registration token
// is made on this device when auto-init is turned on and none is held, and handed to the app's
// messaging service as a MESSAGING_EVENT intent, as a new token would be. R8 names the app calls:
// a() = getInstance, b(boolean) = setAutoInitEnabled.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private boolean autoInitEnabled = true;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging a() {
        return getInstance();
    }

    public synchronized boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        String newToken = null;
        synchronized (this) {
            autoInitEnabled = enabled;
            if (enabled && token == null) {
                byte[] bytes = new byte[48];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                newToken = token;
            }
        }
        if (newToken != null) {
            Context context = FirebaseApp.getInstance().d_4;
            context.startService(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName())
                    .putExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN, newToken));
        }
    }

    public void b(boolean enabled) {
        setAutoInitEnabled(enabled);
    }

    /** Drops the token; turning auto-init on again makes a new one. */
    public synchronized void deleteToken() {
        token = null;
    }
}
