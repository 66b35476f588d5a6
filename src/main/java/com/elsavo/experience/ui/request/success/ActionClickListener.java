/*
 * Single click listener shared by two confirmation buttons that picks its action from the which
 * code given at construction. With 0 it starts RequestActivity without a work order reference and
 * finishes the confirmation screen, with 1 it only finishes that screen, and any other code throws
 * a NullPointerException.
 */
package com.elsavo.experience.ui.request.success;

import android.view.View;

import com.elsavo.experience.ui.request.create.RequestActivity;

/**
 * Listener for the primary buttons [createRequestButton] && [returnHomeButton]
 *
 */

public final class ActionClickListener implements View.OnClickListener {

    public final int which;
    public final Object activity;

    public ActionClickListener(int which, Object obj) {
        this.which = which;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                RequestConfirmationActivity
                        .navigateTo((RequestConfirmationActivity)this.activity, new RequestActivity(), null);
                break;
            case 1:
                ((RequestConfirmationActivity)this.activity).finish();
                break;
            default:
                throw null;
        }
    }
}
