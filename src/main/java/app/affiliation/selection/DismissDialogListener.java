/*
 * Dialog callback whose positive button cancels the dialog. The negative and neutral buttons do
 * nothing for a real dialog and throw only when given null.
 */
package app.affiliation.selection;

import android.content.DialogInterface;

import app.common.CommonUtilities;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements CommonUtilities.DialogHelper.DialogCallback {
    @Override // app.common.dialog.CommonUtilities.DialogHelper.DialogCallback
    public void onNegativeClick(DialogInterface dialogInterface, int which) {
        // A non-null dialog is left open. Only a null argument reaches the throwing check.
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }

    @Override // app.common.dialog.CommonUtilities.DialogHelper.DialogCallback
    public void onNeutralClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }

    @Override // app.common.dialog.CommonUtilities.DialogHelper.DialogCallback
    public void onPositiveClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            // cancel() closes the dialog. Nothing else in this callback acts on the fragment or
            // the activity.
            dialogInterface.cancel();
        } else {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
    }
}
