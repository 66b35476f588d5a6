package app.environment;

import android.Manifest;

/**
 * The permissions a request screen asks for: the camera for photos, storage for picking them.
 */
public final class PermissionCodes {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
