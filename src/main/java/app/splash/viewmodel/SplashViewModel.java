package app.splash.viewmodel;

import android.app.Application;

import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import app.auth.base.AuthViewModel;
import app.prefs.live.PreferenceLiveData;
import app.prefs2.SessionPrefs;

import java.util.List;

public final class SplashViewModel extends AuthViewModel {
    /**
     * The same AuthRepository passed to AuthViewModel, kept so splash observers can save and
     * reload authorized entries.
     */
    public final app.prefs.SessionPrefs repository30;

    public SplashViewModel(Application application, app.prefs.SessionPrefs repository, SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository30 = repository;
    }

    /**
     * The signed-in user was already routed past business selection: authorized entries are
     * stored from an earlier start, so Home can open without asking the server first.
     */
    public final boolean hasSession() {
        List<AuthorizedEntry> entries = new PreferenceLiveData<List<AuthorizedEntry>>("pref_ola_app_authorized_entry_list_for_sp").getPreferenceValue();
        return entries != null && !entries.isEmpty();
    }
}
