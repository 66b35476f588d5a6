/*
 * Turns the password-reset dialog choice into navigation. The negative handler builds an ordered
 * map of web-view extras: the portal title name and the URL fragment given at construction. It
 * then starts WebViewActivity through EnvironmentDialogs, using the login view model's context.
 * The neutral handler does nothing.
 */
package app.login;

import android.content.Intent;
import android.content.Context;
import android.content.DialogInterface;

import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.experience.ui.login.LoginActivity;
import com.elsavo.experience.utils.enums.PORTAL_TYPE;

import app.common.CommonUtilities;
import app.environment.EnvironmentDialogs;
import app.viewmodel.experience.ExperienceViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Dialog callback that opens the password portal in a web view.
 */
public final class PasswordResetDialogListener implements CommonUtilities.DialogHelper.DialogCallback {
    public final LoginActivity activity;
    public final String url;

    public PasswordResetDialogListener(LoginActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }


    /**
     * The positive choice, Cancel, only cancels the dialog. The portal opens from the negative
     * choice, OK.
     */
    @Override
    public void onPositiveClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which) {
        ExperienceViewModel viewModel = activity.getLoginViewModel();
        // LinkedHashMap keeps the title before the URL, in insertion order, when
        // startActivityWithExtras reads the extras.
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("title_webview", PORTAL_TYPE.PASSWORD.name());
        extras.put("extra_url", url);
        Context context = viewModel.context;
        // The view model's context must already be set, or this click throws.
        Objects.requireNonNull(context);
        // NEW_TASK allows the start from a context that is not an activity, and CLEAR_TOP closes
        // any activities above an existing web view in that task. No further options are passed.
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(context, new WebViewActivity(),
                extras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }

    @Override
    public void onNeutralClick(DialogInterface dialog, int which) {
    }
}
