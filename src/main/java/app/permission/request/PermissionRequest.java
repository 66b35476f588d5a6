/*
 * Immutable record of one permission request: the permission list, its request code, and the
 * requesting activity, which is held only weakly.
 */
package app.permission.request;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

public final class PermissionRequest {
    public final WeakReference<Activity> activityRef;
    public final List<String> permissions;
    public final int requestCode;

    public PermissionRequest(Activity activity, List<String> list, int requestCode) {
        this.permissions = list;
        this.requestCode = requestCode;
        // The weak reference keeps this request from holding the activity in memory, so get() can
        // return null once the activity has been collected.
        this.activityRef = new WeakReference<>(activity);
    }
}
