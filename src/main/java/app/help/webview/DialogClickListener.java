/*
 * Dialog callback in which only the negative button does anything: it cancels the dialog, while
 * positive and neutral clicks have empty handlers.
 */
package app.help.webview;

import android.content.DialogInterface;

import app.common.CommonUtilities;
public final class DialogClickListener implements CommonUtilities.DialogHelper.DialogCallback {
    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    @Override
    public void onNeutralClick(DialogInterface dialogInterface, int i) {
    }
}
