/*
 * Observer for the result of a QR code request made for HomeBannerFragment. On success it stores
 * the current time under the expiry preference key, saves the returned codes through the hero view
 * model's repository and shows them with the codes list given at construction. On an error or
 * empty response it logs the generic error text and calls onCodesLoadFailed. Any other response
 * type is ignored.
 */
package app.help.webview;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.angussystems.ola.R;

import java.util.List;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.portal.login.HeroViewModel;
import app.prefs.live.PreferenceLiveData;

public final class QrCodeResultObserver<T> implements Observer {
    public final HomeBannerFragment fragment;
    public final List codes;

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {

            HeroViewModel viewModel = HomeBannerFragment.getHeroViewModel(this.fragment);
            long now = System.currentTimeMillis();
            // The time of the successful fetch, in epoch milliseconds, is written before the codes
            // are cached and shown.
            new PreferenceLiveData<>("qr_code_expiry_pref_key_for_sp").writePreference(now);
            HeroViewModel cacheViewModel = HomeBannerFragment.getHeroViewModel(this.fragment);
            List personEntryCodes = (List) ((ApiSuccessResponse) response).data;

            cacheViewModel.repository.saveQrCodes(personEntryCodes);
            HomeBannerFragment.showPersonCodes(this.fragment,  codes, (List) ((ApiSuccessResponse) response).data);
        } else if (response instanceof ErrorState || response instanceof ApiEmptyResponse) {
            HomeBannerFragment homeBannerFragment = this.fragment;
            Log.d(homeBannerFragment.LOG_TAG, homeBannerFragment.getResources().getString(R.string.generic_error_message));
            HomeBannerFragment.onCodesLoadFailed(this.fragment,  codes);
        }

    }

    public QrCodeResultObserver(HomeBannerFragment $outer, List $codes) {
        this.fragment = $outer;
        this.codes = $codes;
    }
}
