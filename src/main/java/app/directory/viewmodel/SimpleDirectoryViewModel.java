package app.directory.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs.AccountRepository;
import app.prefs2.SessionPrefs;

/**
 * Holds no directory state of its own, so unlike DirectoryViewModel there is nothing to reset.
 */
public final class SimpleDirectoryViewModel extends AuthViewModel {

  public final AccountRepository repository;

  public SimpleDirectoryViewModel(Application application, AccountRepository repository, SessionPrefs.Companion preferences) {
    super(application, repository, preferences);
    this.repository = repository;
  }
}
