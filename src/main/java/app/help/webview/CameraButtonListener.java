/*
 * Opens the scan flow from the home screen camera button. A click does nothing unless the
 * fragment's cameraEnabled flag is set. Otherwise it logs an analytics event, fills an extras map
 * and passes it with a NavigationActivity to the environment tools' startActivityWithExtras.
 */
package app.help.webview;

import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.environment.EnvironmentDialogs;
import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraButtonListener implements View.OnClickListener {
    public final HomeBannerFragment fragment;

    public CameraButtonListener(HomeBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.cameraEnabled) {
            Map map = new LinkedHashMap<>();
            new AnalyticsManager().logEvent("CAMERA_BUTTON_HOME_SCREEN");
            HomeBannerFragment host = this.fragment;
            NAVIGATION navigation;
            // With two or more minors the user must pick a person first, so SCAN becomes the page
            // to reach afterwards and the title is MINOR_SELECTION. With zero or one minor, the
            // selected person's id is passed and the title is SCAN.
            if (host.minorCount > 1) {
                map.put("navigate_to_page", NAVIGATION.SCAN.name());
                navigation = NAVIGATION.MINOR_SELECTION;
            } else {
                map.put("pass_person_id_for_assessment",
                        String.valueOf(HomeBannerFragment.getViewModel(host).personSelector.getSelectedPersonId()));
                navigation = NAVIGATION.SCAN;
            }
            map.put("title_webview", navigation.name());
            EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
            Context context = this.fragment.getContext();
            environmentTools.startActivityWithExtras(
                    context, new NavigationActivity(),
                    map,
                    0,
                    null);
        }
    }
}
