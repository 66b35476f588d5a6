/*
 * Callback for the result of a permission request: onGranted takes no arguments, while onDenied
 * receives a list of permission strings.
 */
package app.permission.request;

import java.util.List;

public interface PermissionListener {
    void onDenied(List<String> list);

    void onGranted();
}
