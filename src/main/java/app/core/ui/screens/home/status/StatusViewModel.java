package app.core.ui.screens.home.status;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs2.SessionPrefs;

/**
 * ViewModel of StatusActivity: the texts of the two header rows, the stored app (base) URL under
 * userName and the stored content URL under userToken.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableLiveData<String> userName = new MutableLiveData<>(SessionPrefs.Companion.getAppUrl());
    public final MutableLiveData<String> userToken = new MutableLiveData<>(SessionPrefs.Companion.getContentUrl());
}
