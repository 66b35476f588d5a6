package app.affiliation.success;

import android.app.Dialog;
import android.view.View;

import com.elsavo.experience.ui.home.HomeActivity;

import d0.n.b.e;
import d0.q.o;

import app.environment.EnvironmentDialogs;
import app.directory.viewmodel.SimpleDirectoryViewModel;

import java.util.Collection;
import java.util.List;

import y.q.b.h_2;

public final class ContinueClickListener implements View.OnClickListener {
    public final AffiliationSuccessDialog dialog;

    @Override
    public final void onClick(View view) {
        // Each click passes a new callback for this preference key; the choice below uses the list
        // it receives.
        h.c.a.a.a.d(((SimpleDirectoryViewModel) dialog.viewModelDelegate.getValue()).preferences, "pref_ola_app_authorized_entry_list_for_sp").e(dialog.d0(), new o() {
            @Override
            public void a(Object obj) {
                Collection collection = (List) obj;
                // Without any authorized entry the user is sent home, otherwise the current screen just closes
                if (!((SimpleDirectoryViewModel) dialog.viewModelDelegate.getValue()).isEditMode() && (collection == null || collection.isEmpty())) {
                    EnvironmentDialogs.Companion companion = EnvironmentDialogs.Companion;
                    e activity = dialog.G0();
                    h_2.b(activity, "requireActivity()");
                    EnvironmentDialogs.Companion.startActivityWithExtras(companion, activity, new HomeActivity(), null, 268468224, null, 16);
                } else {
                    dialog.G0().finish();
                }
                // Runs after either branch, and is skipped when no dialog is held.
                Dialog shownDialog = dialog.g1;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        });
    }

    public ContinueClickListener(AffiliationSuccessDialog dialog) {
        this.dialog = dialog;
    }
}
