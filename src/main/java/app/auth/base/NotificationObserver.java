/*
 * Turns a received Notification into a ReservationNotificationDialog shown on the given activity,
 * then removes the stored notification preference. Notifications lacking a push category or
 * username are ignored, and the preference is then left in place. Text fields arrive as HTML and
 * are converted to plain strings before reaching the dialog.
 */
package app.auth.base;

import android.text.Spanned;
import android.util.Log;

import app.notification.ui.ReservationNotificationDialog;
import app.prefs.live.PreferenceLiveData;

import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.sdk.common.models.general.Notification;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a {@link ReservationNotificationDialog} when a notification with a push category and a username is received.
 */
public final class NotificationObserver<T> implements Observer<Notification> {
    public final AsglBaseActivity activity;

    @Override
    public void onChanged(Notification notification) {
        // All three conditions must hold, or the method does nothing at all.
        if (notification != null && notification.getPushCategory() != null && notification.getUsername() != null) {
            Log.d("TAG", "FbNotificationService: Base Notification");
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

                String userName = notification.getUsername();
                // Repeats the non-null check on a second getter call; the guard above already
                // ruled out null.
                if (userName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Flags 0 is the legacy mode: markup is stripped and entities decoded, e.g.
                // "A&amp;B" becomes "A&B".
                String userNameText = HtmlCompat.fromHtml(userName, 0, null, null).toString();
                String businessName = notification.getBusinessName();
                // If the business name is null, an empty string is passed to the dialog. The same
                // happens for the space name below.
                Spanned businessNameHtml = businessName != null ? HtmlCompat.fromHtml(businessName, 0, null, null) : null;
                String businessNameText = businessNameHtml != null ? businessNameHtml.toString() : "";
                // A missing type becomes an empty string, while the push category needs no
                // fallback because it was checked above.
                String notificationType = notification.getType();
                if (notificationType == null) {
                    notificationType = "";
                }
                String pushCategory = notification.getPushCategory();
                String spaceName = notification.getBusinessSpaceName();
                Spanned spaceNameHtml = spaceName != null ? HtmlCompat.fromHtml(spaceName, 0, null, null) : null;
                String businessSpaceName = spaceNameHtml != null ? spaceNameHtml.toString() : "";

                ReservationNotificationDialog dialogFragment = new ReservationNotificationDialog(userNameText, businessNameText, notificationType, pushCategory, businessSpaceName);
                // The tag lets the fragment manager find this dialog later.
                dialogFragment.show(fragmentManager, "com.elsavo.experience.ui.home.dialog.notification");

            //Clear Sharedpref for next notification
            PreferenceLiveData<String> preferenceLiveData = new PreferenceLiveData<>("pref_ola_app_notification_for_sp");
            preferenceLiveData.removePreference();
        }

    }

    /**
     * The activity supplies the fragment manager used to show the dialog.
     */
    public NotificationObserver(AsglBaseActivity activity) {
        this.activity = activity;
    }
}
