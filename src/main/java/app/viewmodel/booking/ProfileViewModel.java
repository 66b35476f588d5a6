/*
 * Profile view model that passes the application and both preference objects to AuthViewModel, and
 * keeps the session preferences in a public final field.
 */
package app.viewmodel.booking;

import android.app.Application;

import androidx.annotation.NonNull;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

/**
 * ViewModel for managing profile activity
 */
public final class ProfileViewModel extends AuthViewModel {

    /** Repository instance */
    public final SessionPrefs repository;


    public ProfileViewModel(@NonNull Application application, @NonNull SessionPrefs repository, @NonNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository = repository;
    }
}
