/*
 * Handles the profile's add-authorized-entry button. It logs an analytics event first, then opens
 * NavigationActivity through EnvironmentTools with a title_webview extra holding the
 * BUSINESS_SELECTION enum name.
 */
package app.help.webview;

import app.core.ui.mobile.help.webview.ProfileFragment;
import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.environment.EnvironmentDialogs;
import kotlin.jvm.internal.Intrinsics;

import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddAuthorizedEntryClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public AddAuthorizedEntryClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        new AnalyticsManager().logEvent("ADD_AUTHORIZED_ENTRY_BUTTON_PROFILE");
        Map hashMap = new LinkedHashMap();
        // Enum name() returns the constant's identifier, so the extra's value is the string
        // "BUSINESS_SELECTION".
        hashMap.put("title_webview", NAVIGATION.BUSINESS_SELECTION.name());
        Context context = this.fragment.getContext();
        // A detached fragment returns a null context, so navigation is skipped, but the analytics
        // event above has already been logged.
        if (context != null) {
            EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
            Intrinsics.checkNotNullExpressionValue(context, "it");
            environmentTools.startActivityWithExtras(context, new NavigationActivity(), hashMap, 0, null);
        }
    }
}
