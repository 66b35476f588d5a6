/*
 * Handles the buttons of the splash error dialog. Only the positive button acts: it cancels the
 * dialog and passes the authorized-entries source, the activity and a new SplashObserver to
 * d0.v.a.h.
 */
package app.splash;

import android.content.DialogInterface;

import com.elsavo.experience.ui.splash.SplashActivity;

import app.common.CommonUtilities;
public final class SplashDialogListener implements CommonUtilities.DialogHelper.DialogCallback {
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int which) {
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int which) {
        // The dialog is cancelled before the retry starts, so it is gone before the new observer
        // may show another one on failure.
        dialogInterface.cancel();
        SplashActivity splashActivity = this.activity;
        // Retry: observe the authorized entries once more
        d0.v.a.h(splashActivity.getViewModel().repository30.getAuthorizedEntries(), splashActivity,
                new SplashObserver<>(splashActivity));
    }

    @Override
    public void onNeutralClick(DialogInterface dialogInterface, int which) {
    }
}
