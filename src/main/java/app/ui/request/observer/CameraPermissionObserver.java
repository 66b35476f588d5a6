/*
 * Copies the camera-permission LiveData into the activity's cameraPermissionGranted flag, which
 * the dialog listener reads before starting a capture. Whenever the value is false, it asks the
 * system for the camera permissions with request code 100.
 */
package app.ui.request.observer;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.request.create.RequestActivity;

import app.environment.PermissionCodes;

public final class CameraPermissionObserver<T> implements Observer {
    public final RequestActivity activity;

    public CameraPermissionObserver(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean granted = (Boolean) value;
        RequestActivity requestActivity = this.activity;
        requestActivity.cameraPermissionGranted = granted.booleanValue();
        RequestActivity requestActivity2 = this.activity;
        if (!requestActivity2.cameraPermissionGranted) {
            ActivityCompat.requestPermissions(requestActivity2, PermissionCodes.CAMERA_PERMISSIONS, 100);
        }
    }
}
