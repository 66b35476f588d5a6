/*
 * Handles the signed-in person's profile on the OAuth screen. A success logs the person and writes
 * it to the preference under person_pref_key_for_sp. It then goes home for the default tenant, or
 * continues with an AuthorizedEntryObserver for the same activity, which chooses between home and
 * business selection. An error re-enables login, hides progress and shows the error.
 */
package app.ui.oauth.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.oauth.OAuthActivity;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.prefs.live.PreferenceLiveData;

public final class PersonObserver<T> implements Observer {
    public final OAuthActivity activity;

    public PersonObserver(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) response;
            Log.d("OAuthActivity", "Person = " + (Person) apiSuccessResponse.data);
            this.activity.getOAuthViewModel();
            Person data = (Person) apiSuccessResponse.data;
            // The person is written before either branch runs, so both paths leave it stored.
            new PreferenceLiveData<>("person_pref_key_for_sp").writePreference(data);
            // This is true for any tenant other than the one isOlaTenant matches; only that tenant
            // continues to the authorized-entry step.
            if (this.activity.getOAuthViewModel().isDefaultTenant()) {
                OAuthActivity.openHome(this.activity);
            } else {
                OAuthActivity oAuthActivity = this.activity;
                d0.v.a.h(oAuthActivity.getOAuthViewModel().experienceRepository.getAuthorizedEntries(), oAuthActivity, new AuthorizedEntryObserver<>(oAuthActivity));
            }
        } else if (response instanceof ErrorState) {
            this.activity.setLoginEnabled(true);
            OAuthActivity oAuthActivity2 = this.activity;
            oAuthActivity2.setProgressVisibility(oAuthActivity2.getOAuthViewModel().visibilityOrInvisible(false));
            OAuthActivity.showError(this.activity, ((ErrorState) response).error);
        }
    }
}
