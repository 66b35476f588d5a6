package app.hid.ui;

import android.view.View;

import com.elsavo.experience.ui.hid.HIDPermissionActivity;

public final class HidPermissionClickListener implements View.OnClickListener {
    public final HIDPermissionActivity activity;

    public HidPermissionClickListener(HIDPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands every click to the activity's back dispatcher. The clicked view is ignored.
     */
    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
