package app.affiliation.success;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;

import com.elsavo.experience.ui.home.HomeActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.environment.EnvironmentDialogs;
import app.directory.viewmodel.SimpleDirectoryViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final AffiliationSuccessDialog dialog;
    private boolean observing;

    @Override
    public final void onClick(View view) {
        // Only the first click passes a callback for this preference key; the choice below uses the list
        // it receives.
        if (observing) {
            return;
        }
        observing = true;
        h.c.a.a.a.d(((SimpleDirectoryViewModel) dialog.viewModelDelegate.getValue()).repository, "pref_ola_app_authorized_entry_list_for_sp").observe(dialog.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                Collection collection = (List) obj;
                // Without any authorized entry the user is sent home, otherwise the current screen just closes;
                // the screen is in edit mode unless it was opened for the first business after sign-in
                if (dialog.requireActivity().getIntent().getBooleanExtra("is_first_business", false) && (collection == null || collection.isEmpty())) {
                    FragmentActivity activity = dialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(activity, new HomeActivity(), null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
                } else {
                    dialog.requireActivity().finish();
                }
                // Runs after either branch, and is skipped when no dialog is held.
                Dialog shownDialog = dialog.getDialog();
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
