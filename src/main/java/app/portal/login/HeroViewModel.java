/*
 * View model for the home hero area. It holds LiveData for a selected index and a title, listener
 * slots that other code fills in, and the last filter, query and source strings, which start
 * empty. getHeroImage reads the stored hero image content from preferences, using the static
 * application context and preferences file name, so both must be set before it is called.
 */
package app.portal.login;

import android.app.Application;
import android.content.Context;

import app.auth.base.AuthViewModel;
import ui.callbacks.ActionListener;
import app.common.AppContextHolder;
import app.common.PrefsConfig;

import com.elsavo.sdk.common.models.content.response.HeroImageContent;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public final class HeroViewModel extends AuthViewModel {
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public ActionListener actionListener;
    /** The Home menu's buttons (home_menu_view) report to this. */
    public MenuListener listener;

    /**
     * Four callbacks for retry, viewing a receipt, terms and delete; nothing in this class invokes
     * them, so the implementer decides what each does.
     */
    public interface MenuListener {
        void onTryAgain();

        void onViewReceipt();

        void onTerms();

        void onDelete();
    }

    /**
     * Set to the application in the constructor, so it lives as long as the app rather than any
     * one screen.
     */
    public Context context;
    public String lastFilter;
    public String lastQuery;
    public String lastSource;

    public final app.prefs.SessionPrefs repository;
    public final app.prefs2.SessionPrefs.Companion preferences;

    public HeroViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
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
        this.preferences = preferences;
        this.context = application;
        // Empty strings rather than null, so comparing or appending to them needs no null check.
        this.lastQuery = "";
        this.lastSource = "";
        this.lastFilter = "";
    }

    public final HeroImageContent getHeroImage() {
        app.prefs2.SessionPrefs.Companion preferences = this.preferences;
        // The field was already null-checked in the constructor, so this check passes for any
        // instance that was built.
        Objects.requireNonNull(preferences);
        // The context comes from the static holder, not from the context field; if the holder is
        // still null, a NullPointerException is thrown.
        Context context = AppContextHolder.context;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The preferences file name is also static, and a null name throws the same way, before
        // any read is tried.
        String name = PrefsConfig.prefsName;
        if (name == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // The value stored under the hero image key is requested as HeroImageContent from the
        // named preferences file.
        return preferences.getValue(context, name, "app_home_hero_image_content_pref_key_for_sp", HeroImageContent.class);
    }
}
