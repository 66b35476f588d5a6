/*
 * Logs an analytics event and opens NavigationActivity in add-minor mode, passing the name of
 * NAVIGATION.ADD_MINOR under the "title_webview" extra.
 */
package app.help.webview;

import app.core.ui.mobile.help.webview.ProfileFragment;
import android.content.Context;
import android.view.View;

import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

import app.analytics.AnalyticsManager;
import app.environment.EnvironmentDialogs;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddMinorClickListener2 implements View.OnClickListener {
  public final ProfileFragment fragment;

  public AddMinorClickListener2(@NotNull ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(@NotNull View view) {
    new AnalyticsManager().logEvent("ADD_MINOR_BUTTON_PROFILE");
    Map map = new LinkedHashMap<>();
    map.put("title_webview", NAVIGATION.ADD_MINOR.name());
    Context context = this.fragment.getContext();
    // getContext() returns null once the fragment is detached, so in that case the click only logs
    // the event and launches nothing.
    if (context != null) {
      EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(context,
          new NavigationActivity(), map, 0, null);
    }
  }
}
