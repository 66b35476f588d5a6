package app.hid.ui;

import android.view.View;

import com.elsavo.experience.ui.hid.HIDHelpActivity;

public final class HidHelpClickListener implements View.OnClickListener {

    public final HIDHelpActivity activity;

    public HidHelpClickListener(HIDHelpActivity activity) {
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
