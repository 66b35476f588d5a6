/*
 * View model that opens a handbook page in a web view screen. It builds a map of string extras
 * holding the handbook portal type as the title and the page id, and asks the environment tools to
 * start the web view activity with them. The stored repository is not read by the opening call.
 */
package app.portal.login;

import android.app.Activity;
import android.app.Application;

import app.environment.EnvironmentDialogs;
import app.auth.base.AuthViewModel;

import com.elsavo.experience.ui.home.WebViewActivity;
import com.elsavo.experience.utils.enums.PORTAL_TYPE;

import java.util.LinkedHashMap;

public final class HandbookViewModel extends AuthViewModel {
    public final app.prefs.SessionPrefs repository;

    public HandbookViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        if (repository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "repository");
            throw null;
        }
        if (preferences == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }
        this.repository = repository;
    }

    public final void openHandbookPage(final Activity activity, final int pageId) {
        // The activity is needed to start the new screen; a null one throws an exception naming
        // "activity" before any extras are built.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        // LinkedHashMap keeps insertion order, so the title is added before the page id; both
        // values are strings, and the int id is converted, so page 12 is sent as "12".
        final LinkedHashMap extras = new LinkedHashMap();
        extras.put("title_webview", PORTAL_TYPE.HANDBOOK.name());
        extras.put("com.elsavo.experience.ui.home.page_id", String.valueOf(pageId));
        // The flag value is passed exactly as written, and the last argument is null.
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(activity, new WebViewActivity(), extras, 335544320, null);
    }
}
