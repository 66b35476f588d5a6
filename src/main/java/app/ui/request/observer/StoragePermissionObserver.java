/*
 * Copies each storage-permission value into the activity's storagePermissionGranted flag, which
 * the dialog listener checks before a gallery pick. Whenever the value is false, it requests the
 * storage permissions with request code 101, so the result comes back to the activity under that
 * code.
 */
package app.ui.request.observer;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.request.create.RequestActivity;

import app.environment.PermissionCodes;

public final class StoragePermissionObserver<T> implements Observer {
    public final RequestActivity activity;

    public StoragePermissionObserver(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean granted = (Boolean) value;
        RequestActivity requestActivity = this.activity;
        requestActivity.storagePermissionGranted = granted.booleanValue();
        RequestActivity requestActivity2 = this.activity;
        if (!requestActivity2.storagePermissionGranted) {
            ActivityCompat.requestPermissions(requestActivity2, PermissionCodes.STORAGE_PERMISSIONS, 101);
        }
    }
}
