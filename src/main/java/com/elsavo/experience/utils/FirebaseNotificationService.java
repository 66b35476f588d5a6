/*
 * Firebase messaging service that turns data messages into a Notification saved as a preference,
 * and forwards refreshed tokens to the LiveEventRegistry. A message with an empty data map is only
 * logged by sender. Otherwise the result of p(this).a() decides whether the notification is built
 * and stored, or only a disabled line is logged.
 */
package com.elsavo.experience.utils;

import android.util.Log;

import com.elsavo.sdk.common.models.general.Notification;
import com.google.firebase.messaging.FirebaseMessagingService;

import d0.j.b.p;

import app.livedata.LiveEventRegistry;
import app.prefs.live.PreferenceLiveData;
import h.h.c.u.v;

import java.util.Map;

public final class FirebaseNotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived( v remoteMessage ) {
        String logcat;

        String tag = "FbNotificationService";

        Log.d(tag, "From: " + remoteMessage.e0.getString("from"));

        Map<String, String> messageData = remoteMessage.j();

        if (!messageData.isEmpty()) {
            Log.d(tag, "Message data payload: " + remoteMessage.j());

            boolean busyTask = new p( this ).a();
            if (busyTask) {

                messageData = remoteMessage.j();

                Log.d(tag, "Short lived task is done.");

                // Keys absent from the payload come back null and are passed to the Notification
                // constructor as null.
                String firstName = messageData.get("first_name");
                String locationName = messageData.get("location_name");
                String authStatus = messageData.get("auth_status");
                String pushCategory = messageData.get("push_category");
                String businessSpaceName = messageData.get("business_space_name");

                Notification notification =
                        new Notification(firstName, locationName, authStatus, pushCategory, businessSpaceName);

                new PreferenceLiveData<Notification>("pref_ola_app_notification_for_sp")
                        .writePreference(notification);

                logcat = "Notification: Enabled";
            } else {
                logcat = "Notification: Disabled";
            }

            Log.d(tag, logcat);
        }
    }

    @Override
    public void onNewToken(String newToken) {
        Log.d("FbNotificationService", "Refreshed token received");
        // Only the fact that a token arrived is logged, not its value, and the value itself goes
        // to registry event 5.
        LiveEventRegistry.instance.post( 5, newToken );
    }
}
