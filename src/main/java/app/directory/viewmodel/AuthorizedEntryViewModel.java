/*
 * Holds authorized entries for a screen, a full list and a filtered list, on top of the
 * AuthViewModel base.
 */
package app.directory.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs2.SessionPrefs;

import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

import java.util.ArrayList;
import java.util.List;

public final class AuthorizedEntryViewModel extends AuthViewModel {

  public final app.prefs.SessionPrefs repository;
  public final List<AuthorizedEntry> entries;
  public List<AuthorizedEntry> filteredEntries;

  public AuthorizedEntryViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
    super(application, repository, preferences);
    this.repository = repository;
    List<AuthorizedEntry> arrayList = new ArrayList<>();
    // The full list starts with one placeholder entry carrying "No Results Found" as its fourth
    // argument and true as its last, so it holds one item right after construction;
    // filteredEntries starts empty.
    arrayList.add(new AuthorizedEntry(null, null, null, "No Results Found", null, null, null, null, true));
    this.entries = arrayList;
    this.filteredEntries = new ArrayList<>();
  }
}
