package app.help.webview;

import android.content.Intent;

import y.Unit;
import y.q.a.Function0;
import y.q.b.Lambda;

/**
 * Runs the location banner action: without location permission it requests coarse and fine access,
 * and opens system location settings only once permission is already granted.
 */
public final class LocationSettingsAction extends Lambda implements Function0 {
    public final HomeBannerFragment owner;

    @Override
    public Object invoke() {
        if (!this.owner.isLocationPermissionGranted()) {
            // Ask the fragment's host for the location permissions
            HomeBannerFragment fragment = this.owner;
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            int requestCode = fragment.requestCode;
            d0.n.b.o host = fragment.w0_2;
            // A detached fragment has no host to send the request through, so this throws instead
            // of dropping the request.
            if (host == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            }
            host.i(fragment, permissions, requestCode);
        } else {
            this.owner.Q0(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
        return Unit.a;
    }

    public LocationSettingsAction(HomeBannerFragment homeBannerFragment) {
        super(0);
        this.owner = homeBannerFragment;
    }
}
