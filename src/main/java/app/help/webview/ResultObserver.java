/*
 * Handles the response to AddMinorClickListener's request. A success passes the view model's
 * person cache to d0.v.a.h with the view lifecycle owner and a PersonObserver. An ErrorState
 * restores the submit and progress state and shows the error when it has a message, while any
 * other value, including null, is ignored.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import app.prefs.live.PreferenceLiveData;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.auth.base.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver<T> implements Observer {
    public final AddMinorFragment fragment;

    public ResultObserver(AddMinorFragment addMinorFragment) {
        this.fragment = addMinorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse instanceof ApiSuccessResponse) {
            AddMinorFragment addMinorFragment = this.fragment;
            AuthViewModel authViewModel = addMinorFragment.viewModel;
            // viewModel is needed only on success; if it is unset, the uninitialized-property
            // exception is thrown.
            if (authViewModel != null) {
                PreferenceLiveData personCache = authViewModel.getPersonCache();
                androidx.lifecycle.LifecycleOwner lifecycleOwner = addMinorFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                d0.v.a.h(personCache, lifecycleOwner, new PersonObserver<>(addMinorFragment));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else if (apiResponse instanceof ErrorState) {
            ErrorState errorState = (ErrorState) apiResponse;
            int errorCode = errorState.errorCode;
            // The controls are restored before the message check, so an error without a message
            // still lets the user submit again.
            this.fragment.setSubmitEnabled(true);
            this.fragment.setProgressVisible(false);
            if (errorState.message != null) {
                this.fragment.showError(errorCode, errorState.message);
            }
        }
    }
}
