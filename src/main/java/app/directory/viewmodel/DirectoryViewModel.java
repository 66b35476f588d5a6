/*
 * Keeps directory screen state, namely person categories, selected index, search text and sort
 * key, alongside the AuthViewModel base.
 */
package app.directory.viewmodel;

import android.app.Application;

import app.auth.base.AuthViewModel;
import app.prefs2.SessionPrefs;

import com.elsavo.sdk.common.models.onescreen.response.LocationPersonCategories;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryViewModel extends AuthViewModel {

  public final app.prefs.SessionPrefs repository;
  public List<LocationPersonCategories> categories;
  public int selectedIndex;
  public String searchText;
  public String sortKey;

  public DirectoryViewModel(Application application, app.prefs.SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
    super(application, repository, preferences);
    this.repository = repository;
    categories = new ArrayList<>();
    // An index of -1 lies outside any list, so nothing starts selected.
    selectedIndex = -1;
    searchText = "";
    sortKey = "";
  }

  /**
   * Resets every field to the constructor's initial values; categories gets a fresh list rather
   * than being cleared in place.
   */
  public void clearState() {
    searchText = "";
    sortKey = "";
    selectedIndex = -1;
    categories = new ArrayList<>();
  }
}
