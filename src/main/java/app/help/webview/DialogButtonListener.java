/*
 * A dialog callback in which only the negative button acts, by cancelling the dialog; the neutral
 * and positive handlers do nothing beyond rejecting a null dialog.
 */
package app.help.webview;

import android.content.DialogInterface;

import app.common.CommonUtilities;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements CommonUtilities.DialogHelper.DialogCallback {
    @Override
    public void onNeutralClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.cancel();
        } else {
            // checkNotNullParameter throws for the null dialog, so the throw after it is never
            // reached.
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface == null) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            throw null;
        }
    }
}
