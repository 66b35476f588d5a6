/*
 * A view model that passes its application, account repository and preferences straight to
 * AuthViewModel and adds no state of its own.
 */
package app.postdetail.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs2.SessionPrefs;

public final class PostDetailViewModel extends AuthViewModel {
    public PostDetailViewModel(Application application, app.prefs.SessionPrefs accountRepository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, accountRepository, preferences);
    }
}
