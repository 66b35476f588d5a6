package app.affiliation.selection;

import android.content.DialogInterface;

import app.common.CommonUtilities;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for the 409 error dialog. Only the positive button acts: it cancels the dialog and
 * calls finish() on the host activity. The other buttons only reject a null dialog.
 */
public final class ErrorDialogListener implements CommonUtilities.DialogHelper.DialogCallback {
    public final /* synthetic */ AffiliationSelectionFragment fragment;

    public ErrorDialogListener(AffiliationSelectionFragment affiliationSelectionFragment) {
        this.fragment = affiliationSelectionFragment;
    }

    @Override // app.common.dialog.CommonUtilities.DialogHelper.DialogCallback
    public void onNegativeClick(DialogInterface dialogInterface, int which) {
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
            dialogInterface.cancel();
            // The dialog is cancelled before finish(), so it is not left attached to a finishing
            // activity.
            this.fragment.requireActivity().finish();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "dialog");
        throw null;
    }
}
