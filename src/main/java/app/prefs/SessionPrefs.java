/*
 * Combines two kinds of work in one final class with no fields. The first is small save, clear and
 * check helpers over named preference slots. The second is pass-through calls to the experience
 * API that return LiveData of ApiResponse. Each preference helper builds a fresh
 * PreferenceLiveData for a fixed string key and calls one method on it, so the key string is the
 * only link between a writer here and any reader. getSelectedLocationPref and saveSelectedLocation
 * share one key, and saveQrCodes and clearQrCodeList share another. Because nothing is held
 * between calls, each call is independent and the network methods keep no result.
 */
package app.prefs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservableTime;
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;
import com.elsavo.sdk.common.models.onescreen.response.Reservation;
import com.elsavo.sdk.common.models.onescreen.request.CancelReservationParams;
import com.elsavo.sdk.common.models.onescreen.request.SubscriptionParams;

import app.experience.provider.ExperienceApiProvider;
import app.network.model.ApiResponse;
import app.prefs.live.PreferenceLiveData;

import java.util.List;

/**
 * This class is created for preference with all shared preference are done here.
 */
public final class SessionPrefs {

    /**
     * Builds a new wrapper on every call rather than caching one; its key is the same string
     * saveSelectedLocation writes, so both refer to one slot.
     */
    public final PreferenceLiveData<LocationDb> getSelectedLocationPref() {
        return new PreferenceLiveData<>("pref_ola_app_selected_location_for_sp");
    }

    /**
     * Returns writePreference's result as is, so false is the only sign the write did not take; a
     * null space is passed through unchanged.
     */
    public final boolean saveSelectedSpace(@Nullable SpaceCM spaceCM) {
        PreferenceLiveData<SpaceCM> preference = new PreferenceLiveData<>("pref_ola_app_selected_space_for_sp");
        return preference.writePreference(spaceCM);
    }

    /**
     * Writes to the slot that getSelectedLocationPref wraps; keep the two key strings identical or
     * readers of that wrapper will not see the saved location.
     */
    public final boolean saveSelectedLocation(@Nullable LocationDb locationDb) {
        PreferenceLiveData<LocationDb> preference = new PreferenceLiveData<>("pref_ola_app_selected_location_for_sp");
        return preference.writePreference(locationDb);
    }

    /**
     * Forwards the realm and location ids unchanged to getReservableSpaces, the same API call
     * loadLocation makes; nothing is stored, so callers must save the list themselves, for example
     * through saveSpaces.
     */
    public final LiveData<ApiResponse<List<SpaceCM>>> getSpaces(@NonNull String realmId, @NonNull String locationId) {
        return ExperienceApiProvider.getExperienceApi().getReservableSpaces(realmId, locationId);
    }

    /**
     * Stores the list as one value under a single key; the boolean comes straight from
     * writePreference.
     */
    public final boolean saveSpaces(@Nullable List<SpaceCM> spaceCMList) {
        PreferenceLiveData<List<SpaceCM>> preference = new PreferenceLiveData<>("pref_ola_app_space_list_for_sp");
        return preference.writePreference(spaceCMList);
    }

    /**
     * Shares its key with clearQrCodeList, which removes what this method stores.
     */
    public final boolean saveQrCodes(@Nullable List<PersonEntryCode> qrCodeList) {
        PreferenceLiveData<List<PersonEntryCode>> preference = new PreferenceLiveData<>("pref_ola_app_qr_code_list_for_sp");
        return preference.writePreference(qrCodeList);
    }

    /**
     * Removes only the expiry slot; the stored QR code list is cleared separately by
     * clearQrCodeList, so a caller wanting both gone must call both.
     */
    public final boolean clearQrCodeExpiry() {
        return new PreferenceLiveData<>("qr_code_expiry_pref_key_for_sp").removePreference();
    }

    public final boolean clearQrCodeList() {
        return new PreferenceLiveData<>("pref_ola_app_qr_code_list_for_sp").removePreference();
    }

    /**
     * getAuthorizedEntries does not write here, so a caller that wants the fetched list kept must
     * pass it in through this method.
     */
    public final boolean saveAuthorizedEntries(@Nullable List<AuthorizedEntry> authorizedEntries) {
        PreferenceLiveData<List<AuthorizedEntry>> preference = new PreferenceLiveData<>("pref_ola_app_authorized_entry_list_for_sp");
        return preference.writePreference(authorizedEntries);
    }

    // the business picked for an entry request, read back by the affiliation screen
    public final boolean setSearchLocation(@NonNull AuthorizedEntry entry) {
        return new PreferenceLiveData<AuthorizedEntry>("pref_ola_app_search_location_for_sp").writePreference(entry);
    }

    /**
     * Takes no arguments; the list arrives later through the returned LiveData once the API call
     * resolves.
     */
    public final LiveData<ApiResponse<List<AuthorizedEntry>>> getAuthorizedEntries() {
        return ExperienceApiProvider.getExperienceApi().getAuthorizedLocations();
    }


    // The calls below also only forward to the experience API; callers store what they need.
    public final LiveData<ApiResponse<List<Reservation>>> getReservationsBetween(@NonNull String startDate, @NonNull String endDate) {
        // The two date strings reach the API exactly as given; nothing here parses or checks their
        // format or order.
        return ExperienceApiProvider.getExperienceApi().getSpaceReservations(startDate, endDate);
    }

    /**
     * The Void response carries only success or failure; nothing local, such as a saved list, is
     * changed here.
     */
    public final LiveData<ApiResponse<Void>> cancelReservation(@NonNull CancelReservationParams params) {
        return ExperienceApiProvider.getExperienceApi().cancelReservation(params);
    }

    public final LiveData<ApiResponse<List<ReservableLocation>>> getLocations() {
        return ExperienceApiProvider.getExperienceApi().getReservableLocations();
    }

    /**
     * Returns reservable spaces through the same getReservableSpaces call as getSpaces, with the
     * business id in the first argument.
     */
    public final LiveData<ApiResponse<List<SpaceCM>>> loadLocation(@NonNull String businessId, @NonNull String locationId) {
        return ExperienceApiProvider.getExperienceApi().getReservableSpaces(businessId, locationId);
    }

    public final LiveData<ApiResponse<List<SpaceReservableTime>>> getReservableDates(@NonNull String businessId, @NonNull String spaceId,
                                                                                    @NonNull String locationId, @NonNull String startDate) {
        // Note the reordering: this method takes the space before the location, but
        // getReservableTimes receives business, location, space, then start date.
        return ExperienceApiProvider.getExperienceApi().getReservableTimes(businessId, locationId, spaceId, startDate);
    }

    public final LiveData<ApiResponse<List<AuthorizedEntry>>> getFilteredBusinesses(@Nullable String keywords, int maxCount) {
        // keywords may be null and maxCount is passed without a check, so a zero or negative limit
        // reaches the API as is.
        return ExperienceApiProvider.getExperienceApi().getLocations(keywords, maxCount);
    }

    public final LiveData<ApiResponse<Void>> subscribe(@NonNull SubscriptionParams params) {
        // The response body is Void, so success can only be read from the ApiResponse wrapper.
        return ExperienceApiProvider.getExperienceApi().createSubscription(params);
    }

    /**
     * @return Preference Utils as a state of QR Code set/not set
     */
    public final boolean isQrCodeEnabled() {
        // Only tests whether any value is stored under the key; the value itself is never
        // inspected, so any non-null content counts as enabled.
        return new PreferenceLiveData<>("qr_code_pref_key_for_sp").getPreferenceValue() != null;
    }

    public final boolean isScreeningFormDone() {
        // Same presence test as isQrCodeEnabled: any non-null stored status reads as done.
        return new PreferenceLiveData<>("screening_form_status_pref_key_for_sp").getPreferenceValue() != null;
    }


    public final boolean saveAssessmentResults(@Nullable List<AssessmentStatus> assessmentStatuses) {
        // Unlike the keys above, this one lacks the _for_sp suffix, so any reader must use this
        // exact string.
        PreferenceLiveData<List<AssessmentStatus>> preference = new PreferenceLiveData<>("pref_assessment_result_minor_and_guardian");
        return preference.writePreference(assessmentStatuses);
    }
}
