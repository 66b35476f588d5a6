/*
 * Button callbacks for a dialog in which only the positive button acts, by cancelling the dialog;
 * the negative and neutral callbacks just require a non-null dialog.
 */
package h.a.a.a.c.dialog;

import android.content.DialogInterface;

import app.common.CommonUtilities;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogListener implements CommonUtilities.DialogHelper.DialogCallback {
    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int i) {
        // A null dialog ends in a NullPointerException from Intrinsics.checkNotNullParameter;
        // otherwise nothing happens.
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            // Cancelling closes the dialog and runs any cancel listener set on it.
            dialogInterface.cancel();
        } else {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
    }

    @Override
    public void onNeutralClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }
}
