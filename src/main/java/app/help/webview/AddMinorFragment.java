/*
 * Builds the add-minor screen on top of BaseFragment. onCreateView inflates the layout into a
 * ListPageBinding and hands its body, empty, toolbar and error views to setViews. It then obtains
 * a RepositoryViewModel, sets it on the binding, configures the toolbar, observes the stored
 * relationship list and wires the submit button. The binding and viewModel fields are filled only
 * in onCreateView, and every accessor throws UninitializedPropertyAccessException if reached
 * earlier. showValidationError, setSubmitEnabled and setProgressVisible are the public hooks for
 * reporting a failed check and restoring the form.
 */
package app.help.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.base.AuthViewModel;
import app.auth.base.BaseFragment;
import app.portal.login.RepositoryViewModel;
import app.ui.binding.ListPageBinding;
import app.ui.binding.NoRequestsBaseBinding;
import app.ui.binding.SomeErrorBaseBinding;
import app.common.CommonUtilities;
import app.affiliation.selection.DismissDialogListener;
import app.prefs.live.PreferenceLiveData;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;

import java.util.List;

public final class AddMinorFragment extends BaseFragment {
    /**
     * Used both as the fragment tag and as the screen name passed to bindBackKey.
     */
    public final String screenTitle = "Add Minor";
    /**
     * Null until onCreateView assigns it. Each read below checks it and throws
     * UninitializedPropertyAccessException naming "binding", not a plain NullPointerException.
     */
    public ListPageBinding binding;

    /**
     * Assigned only in onCreateView from a ViewModelProvider scoped to this fragment.
     * setProgressVisible reads it and throws if onCreateView has not run.
     */
    public RepositoryViewModel viewModel;

    /**
     * Equals the errorType value that showValidationError maps to the name validation message.
     */
    public static final int DEFAULT_VALIDATION_ERROR = 0;

    @Override
    public void bindContent() {
    }

    @Override
    public void onStartUp() {
    }

    public CharSequence[] relationshipNames;

    public List<RelationshipTypes> relationshipTypes;

    public RelationshipTypes selectedRelationship;

    /**
     * Static accessor for the binding field with the same uninitialized check the instance methods
     * apply.
     */
    public static final ListPageBinding getBinding(AddMinorFragment fragment) {
        ListPageBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    // errorType: 0 = name, 1 = first name, 2 = last name; anything else shows an empty message.
    public static final void showValidationError(AddMinorFragment fragment, int errorType) {
        // The dialog title is always the dialog_error string; only the message depends on
        // errorType.
        String title = fragment.requireContext().getString(com.angussystems.ola.R.string.dialog_error);
        Intrinsics.checkNotNullExpressionValue(title, "requireContext().getStri…((R.string.dialog_error))");
        String message;
        String checkMessage;
        if (errorType != 0) {
            if (errorType != 1) {
                if (errorType != 2) {
                    // Example: errorType 3 lands here, so the dialog shows the error title and the
                    // OK button with an empty body.
                    message = "";
                } else {
                    message = fragment.requireContext().getString(com.angussystems.ola.R.string.last_name_validation_msg);
                    checkMessage = "requireContext().getStri…ast_name_validation_msg))";
                    Intrinsics.checkNotNullExpressionValue(message, checkMessage);
                }
            } else {
                message = fragment.requireContext().getString(com.angussystems.ola.R.string.first_name_validation_msg);
                checkMessage = "requireContext().getStri…rst_name_validation_msg))";
                Intrinsics.checkNotNullExpressionValue(message, checkMessage);
            }
        } else {
            message = fragment.requireContext().getString(com.angussystems.ola.R.string.name_validation_msg);
            checkMessage = "requireContext().getStri…ing.name_validation_msg))";
            Intrinsics.checkNotNullExpressionValue(message, checkMessage);
        }
        CommonUtilities.DialogHelper dialogs = CommonUtilities.DialogHelper;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DismissDialogListener listener = new DismissDialogListener();
        String okText = fragment.requireContext().getString(com.angussystems.ola.R.string.dialog_ok);
        Intrinsics.checkNotNullExpressionValue(okText, "requireContext().getString(R.string.dialog_ok)");
        // After showDialog returns, the submit button is re-enabled and the progress bar hidden,
        // reversing setSubmitEnabled(false) and setProgressVisible(true). This happens without
        // waiting for a dismiss. setProgressVisible also reads viewModel, so this method must run
        // only after onCreateView.
        dialogs.showDialog(context, listener, title, message, okText, null);
        fragment.setSubmitEnabled(true);
        fragment.setProgressVisible(false);
    }

    @Override
    public void onLoadingStarted() {
        // Shows actionLayout and applies status-bar padding to it before the base showState call.
        setLoadingState(View.VISIBLE);
        showState(false, false, "", false, 0);
    }

    @Override
    public void onLoadingFinished() {
        // Differs from onLoadingStarted only in the first showState argument. It does not change
        // the actionLayout visibility that onLoadingStarted set.
        showState(true, false, "", false, 0);
    }

    @Override
    public void setLoadingState(int visibility) {
        ListPageBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // actionLayout is the view whose visibility changes and which is then padded; the binding
        // is re-read and re-checked before the padding step.
        LinearLayout statusMocker = currentBinding.actionLayout;
        Intrinsics.checkNotNullExpressionValue(statusMocker, "binding.statusBackgroundMocker");
        statusMocker.setVisibility(visibility);
        ListPageBinding refreshedBinding = this.binding;
        if (refreshedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout refreshedMocker = refreshedBinding.actionLayout;
        Intrinsics.checkNotNullExpressionValue(refreshedMocker, "binding.statusBackgroundMocker");
        // The padding runs after every visibility change, and onCreateView also calls it once at
        // creation.
        applyStatusBarPadding(refreshedMocker);
    }

    @Override
    public void setBodyVisibility(int visibility) {
        ListPageBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // contentLayout is toggled here; it is separate from bodyLayout and emptyLayout, which go
        // to setViews.
        LinearLayout baseLayout = currentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(baseLayout, "binding.baseLayout");
        baseLayout.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws through checkNotNullParameter before any state is touched.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        setTag(this.screenTitle);
        // The result is cast to ListPageBinding, so fragment_add_minor must produce that binding
        // type or the cast throws ClassCastException.
        ViewDataBinding viewDataBindingInflate = d0.m.d.c(inflater, com.angussystems.ola.R.layout.fragment_add_minor, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "DataBindingUtil\n        …_minor, container, false)");
        ListPageBinding inflatedBinding = (ListPageBinding) viewDataBindingInflate;
        // Assigned before any other step because each later step reads this field and would
        // otherwise throw.
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout noInternetLayout = inflatedBinding.bodyLayout;
        // The second argument of each checkNotNullExpressionValue is only text for the exception
        // message if the value is null. It does not choose the field; the field is always the one
        // read on the line before.
        Intrinsics.checkNotNullExpressionValue(noInternetLayout, "binding.noInternetLayout");
        ListPageBinding errorLayoutBinding = this.binding;
        if (errorLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout someErrorLayout = errorLayoutBinding.emptyLayout;
        Intrinsics.checkNotNullExpressionValue(someErrorLayout, "binding.someErrorLayout");
        ListPageBinding noInternetBinding = this.binding;
        if (noInternetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NoRequestsBaseBinding noRequestsBaseBinding = noInternetBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(noRequestsBaseBinding, "binding.noInternet");
        ListPageBinding someErrorBinding = this.binding;
        if (someErrorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SomeErrorBaseBinding someErrorBaseBinding = someErrorBinding.errorLayout;
        Intrinsics.checkNotNullExpressionValue(someErrorBaseBinding, "binding.someError");
        // setViews receives bodyLayout, emptyLayout, the toolbar binding and the error binding in
        // that order, with its last four slots null.
        setViews(noInternetLayout, someErrorLayout, noRequestsBaseBinding, someErrorBaseBinding, null, null, null, null);
        // The model is built by the base class's getViewModelFactory. ViewModelProvider returns
        // the same instance for this fragment across configuration changes.
        RepositoryViewModel providedViewModel = new ViewModelProvider(this, getViewModelFactory()).get(RepositoryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(th…norViewModel::class.java)");
        RepositoryViewModel repositoryViewModel = providedViewModel;
        this.viewModel = repositoryViewModel;
        ListPageBinding viewModelBinding = this.binding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (repositoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Setting the model lets the layout's binding expressions read it; this must follow the
        // viewModel assignment above.
        viewModelBinding.setViewModel(repositoryViewModel);
        ListPageBinding toolbarIconBinding = this.binding;
        if (toolbarIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Toolbar setup: menuButton and iconImage are hidden and logoImage is shown, and logoImage
        // is the view that gets the click listener below.
        ImageButton imageButton = toolbarIconBinding.retryLayout.menuButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.retryLayout.menuButton");
        imageButton.setVisibility(View.GONE);
        ListPageBinding toolbarTitleBinding = this.binding;
        if (toolbarTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = toolbarTitleBinding.retryLayout.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.retryLayout.titleText");
        textView.setText(getString(com.angussystems.ola.R.string.add_minor_title));
        ListPageBinding backButtonBinding = this.binding;
        if (backButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView backButton = backButtonBinding.retryLayout.logoImage;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.retryLayout.logoImage");
        backButton.setVisibility(View.VISIBLE);
        ListPageBinding logoBinding = this.binding;
        if (logoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView logoButton = logoBinding.retryLayout.iconImage;
        Intrinsics.checkNotNullExpressionValue(logoButton, "binding.retryLayout.iconImage");
        logoButton.setVisibility(View.GONE);
        ListPageBinding backListenerBinding = this.binding;
        if (backListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // FinishClickListener is built with this fragment and attached to the visible logoImage.
        backListenerBinding.retryLayout.logoImage.setOnClickListener(new FinishClickListener(this));
        ListPageBinding statusBinding = this.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout statusMocker = statusBinding.actionLayout;
        Intrinsics.checkNotNullExpressionValue(statusMocker, "binding.statusBackgroundMocker");
        applyStatusBarPadding(statusMocker);
        RepositoryViewModel relationshipViewModel = this.viewModel;
        if (relationshipViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // new view registers again. The key is the same one LogoutClickListener removes on
        // sign-out.
        new PreferenceLiveData<List<RelationshipTypes>>("minor_relationship_list_pref_key_for_sp").observe(getViewLifecycleOwner(), new RelationshipsObserver<>(this));
        ListPageBinding submitBinding = this.binding;
        if (submitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // AddMinorClickListener gets this fragment; setSubmitEnabled toggles this same button.
        submitBinding.header.submitButton.setOnClickListener(new AddMinorClickListener(this));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // bindBackKey receives the root view and the same screen title used as the tag above.
        bindBackKey(view, this.screenTitle);
        ViewDataBinding returnBinding = this.binding;
        if (returnBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return returnBinding.getRoot();
    }

    /**
     * Reads binding, so it can be called only after onCreateView.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        ListPageBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = currentBinding.header.submitButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.header.submitButton");
        button.setEnabled(isEnabled);
    }

    public final void setProgressVisible(boolean isVisible) {
        ListPageBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // visibilityOrGone on the view model derives the View visibility from the flag.
        // RepositoryViewModel is assigned to an AuthViewModel variable here, so it is an
        // AuthViewModel.
        ProgressBar progressBar = currentBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressCircular");
        AuthViewModel authViewModel = this.viewModel;
        if (authViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        progressBar.setVisibility(authViewModel.visibilityOrGone(isVisible));
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class; binding and viewModel keep their references after the
        // view is destroyed.
        super.onDestroyView();
    }
}
