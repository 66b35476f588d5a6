/*
 * Full-screen success dialog whose host must implement SuccessDialogListener; onAttach casts the
 * context to it, and bindView gives the close button a SuccessDialogClickListener that calls it.
 * getLayoutId names the layout the base class binds.
 */
package app.hid.success;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.angussystems.ola.R;

import app.auth.base.BaseBindingDialogFragment;
import app.ui.binding.HidSuccessBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDialogFragment extends BaseBindingDialogFragment {

    public SuccessDialogListener dataPasser;

    @Override
    public void bindView(Object binding) {
        // The cast comes first; a null binding passes the cast and then throws in the check below.
        HidSuccessBinding2 hidSuccessBinding = (HidSuccessBinding2) binding;
        if (hidSuccessBinding == null) {
            Intrinsics.checkNotNullParameter(hidSuccessBinding, "binding");
            throw null;
        }
        hidSuccessBinding.closeButton.setOnClickListener(new SuccessDialogClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        super.onAttach(context);
        // A host that does not implement SuccessDialogListener makes this cast throw
        // ClassCastException.
        dataPasser = (SuccessDialogListener) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNullExpressionValue(dialog, "this");
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the full width and height.
                window.setLayout(-1, -1);
            }
            // Not cancelable, so back press and outside touches do not close it; in this code only
            // the close button dismisses it.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hid_success;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface SuccessDialogListener {
        void onConfirmed();
    }
}
