/*
 * Shows a message dialog with an OK label. showMessage pairs a new MessageDialogListener with the
 * label, which it reads from the stored Application, and hands title, message and label to
 * CommonUtilities.DialogHelper.showDialog. The constructor passes its arguments to AuthViewModel
 * and then rejects a null one.
 */
package h.a.a.a.c.dialog;

import android.app.Application;
import android.content.Context;

import com.angussystems.ola.R;

import app.prefs.SessionPrefs;
import app.common.CommonUtilities;
import app.auth.base.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogViewModel extends AuthViewModel {
    public final SessionPrefs repository;
    public final Application application;

    public MessageDialogViewModel(Application application, SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        // super runs before the null checks, so AuthViewModel gets the arguments even when this
        // constructor then throws.
        super(application, repository, preferences);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "_application");
            throw null;
        } else if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            throw null;
        } else if (preferences != null) {
            this.repository = repository;
            this.application = application;
        } else {
            Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }
    }

    public final void showMessage(Context context, String message, String title) {
        // Only message is checked; a null title or context is passed on unchanged.
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        CommonUtilities.DialogHelper dialogs = CommonUtilities.DialogHelper;
        MessageDialogListener listener = new MessageDialogListener();
        // The label is resolved through the application, not through the context argument.
        String string = this.application.getString(R.string.dialog_ok);
        Intrinsics.checkNotNullExpressionValue(string, "_application.getString(R.string.dialog_ok)");
        dialogs.showDialog(context, listener, title, message, string, null);
    }
}
