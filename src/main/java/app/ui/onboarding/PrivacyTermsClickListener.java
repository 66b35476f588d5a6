/*
 * Click handler that opens the privacy-terms web view through the shared environment helper,
 * passing the portal type as an extra.
 */
package app.ui.onboarding;

import android.content.Intent;
import android.content.Context;
import android.view.View;

import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.experience.utils.enums.PORTAL_TYPE;

import app.environment.EnvironmentDialogs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class PrivacyTermsClickListener implements View.OnClickListener {
    public final UserRegistrationFragment fragment;

    public PrivacyTermsClickListener(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // LinkedHashMap keeps the extras in insertion order. The single entry maps the web view
        // title key to the PRIVACY_TERMS enum name.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("title_webview", PORTAL_TYPE.PRIVACY_TERMS.name());
        Context context = Objects.requireNonNull(fragment.getContext());
        // The two intent flags are OR-ed into one int, so both are passed to the helper together.
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(
                context, new WebViewActivity(), map, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }
}
