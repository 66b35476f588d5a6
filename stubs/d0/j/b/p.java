// Adapter for androidx.core.app.NotificationManagerCompat under its R8 name d0.j.b.p:
// new p(context) = NotificationManagerCompat.from(context), a() = areNotificationsEnabled.
package d0.j.b;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class p {
    private final NotificationManagerCompat manager;

    public p(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }
}
