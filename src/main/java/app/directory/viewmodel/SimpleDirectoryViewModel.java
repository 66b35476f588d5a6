/*
 * A view model that adds nothing to AuthViewModel except keeping its own reference to the
 * repository passed to the base constructor.
 */
package app.directory.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs2.SessionPrefs;

public final class SimpleDirectoryViewModel extends AuthViewModel {

  public final app.prefs.SessionPrefs repository;

  public SimpleDirectoryViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
    super(application, repository, preferences);
    this.repository = repository;
  }
}
