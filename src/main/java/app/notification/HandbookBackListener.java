/*
 * Click listener that forwards a view click to the HandbookActivity's onBackPressed, so the
 * clicked view acts like the back action.
 */
package app.notification;

import android.view.View;

import com.elsavo.experience.ui.home.HandbookActivity;

public final class HandbookBackListener implements View.OnClickListener {
    public final HandbookActivity activity;

    public HandbookBackListener(HandbookActivity handbookActivity) {
        this.activity = handbookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HandbookActivity activity = this.activity;
        activity.onBackPressed();
    }
}
