/*
 * Repeating task that calls the update listener, logs under the home view model's tag, and posts
 * itself again on the same handler after the model's update interval, so one post keeps it running
 * until it is removed from the handler.
 */
package app.portal.login;

import android.os.Handler;
import android.util.Log;

import com.elsavo.experience.ui.home.viewmodel.HomeViewModel;

/**
 * runnable that periodically calls requestor to update
 */
public final class RequesterUpdateTask implements Runnable {

    public final Handler handler;

    public final HomeViewModel model;

    public final HomeViewModel.UpdateListener requester;

    public RequesterUpdateTask(Handler handler, HomeViewModel model, HomeViewModel.UpdateListener requester) {
        this.handler = handler;
        this.model = model;
        this.requester = requester;
    }

    @Override
    public void run() {
        this.requester.onUpdate();
        Log.d(model.tag, "Requester update triggered");
        // The interval is read again on every run.
        this.handler.postDelayed(this, model.updateIntervalMs);
    }
}
