/*
 * Click handler for the request detail screen that sends the click to the activity's back-press
 * dispatcher, so registered back callbacks run first.
 */
package app.request.detail;

import android.view.View;

import com.elsavo.experience.ui.request.details.RequestItemDetailActivity;

public final class RequestItemClickListener implements View.OnClickListener {
    public final RequestItemDetailActivity activity;

    public RequestItemClickListener(RequestItemDetailActivity requestItemDetailActivity) {
        this.activity = requestItemDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Behaves like a system back press, not a direct finish of the activity.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
