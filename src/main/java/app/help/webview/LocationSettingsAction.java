/*
 * A no-argument Kotlin lambda for HomeBannerFragment. It asks for location permission, or opens
 * the system location settings screen once the permission is granted, and it always returns Unit.
 */
package app.help.webview;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsAction extends Lambda implements Function0 {
    public final HomeBannerFragment owner;

    @Override
    public Object invoke() {
        if (!this.owner.isLocationPermissionGranted()) {
            // Ask the fragment's host for the location permissions
            HomeBannerFragment fragment = this.owner;
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            // The fragment's permission-result callback receives the answer tagged with this code.
            int requestCode = fragment.requestCode;
            fragment.requestPermissions(permissions, requestCode);
        } else {
            this.owner.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
        return Unit.INSTANCE;
    }

    public LocationSettingsAction(HomeBannerFragment homeBannerFragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.owner = homeBannerFragment;
    }
}
