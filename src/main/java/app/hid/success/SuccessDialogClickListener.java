/*
 * Close-button handler for the success dialog: it calls onConfirmed on the host listener, posts
 * true under key 13 to LiveEventRegistry.instance, then dismisses the dialog if one exists.
 */
package app.hid.success;

import android.app.Dialog;
import android.view.View;

import app.livedata.LiveEventRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDialogClickListener implements View.OnClickListener {

    public final SuccessDialogFragment dialog;

    public SuccessDialogClickListener(SuccessDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SuccessDialogFragment.SuccessDialogListener successDialogListener = dialog.dataPasser;
        // A null dataPasser throws before anything is posted or dismissed.
        if (successDialogListener != null) {
            successDialogListener.onConfirmed();
            LiveEventRegistry.instance.post(13, Boolean.TRUE);
            Dialog dialog1 = dialog.getDialog();
            if (dialog1 != null) {
                dialog1.dismiss();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataPasser");
        throw null;
    }
}
