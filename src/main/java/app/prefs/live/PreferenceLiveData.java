/*
 * Exposes one SharedPreferences entry, chosen by its key string, as LiveData whose value is that
 * entry's JSON parsed into a model type. The constructor opens the preferences file named by
 * PrefsConfig.prefsName through AppContextHolder.context, so both must be set before any instance
 * is built. While observers are active, a change listener re-reads the entry each time its key
 * changes and passes the result to setValue(). getPreferenceValue() picks the model class from a
 * fixed table of key strings. writePreference() and removePreference() change the same entry,
 * which in turn fires that listener.
 */
package app.prefs.live;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb;
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation;
import com.elsavo.sdk.common.models.contactless.LandingPage;
import com.elsavo.sdk.common.models.contactless.response.Business;
import com.elsavo.sdk.common.models.contactless.response.Establishment;
import com.elsavo.sdk.common.models.contactless.response.EstablishmentTypes;
import com.elsavo.sdk.common.models.contactless.response.Location;
import com.elsavo.sdk.common.models.contactless.response.Space;
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode;
import com.elsavo.sdk.common.models.general.Notification;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;
import com.elsavo.sdk.common.models.onescreen.response.Person;
import com.elsavo.sdk.common.models.onescreen.response.PersonQRCodeInfo;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import y.n.f;
import kotlin.jvm.internal.Intrinsics;

/**
 * T is not checked against the key: a caller must declare the type getPreferenceValue() yields for
 * its key, such as Person for the person key, or the unchecked cast fails only where an observer
 * uses the value.
 */
public final class PreferenceLiveData<T> extends LiveData<T> {
    /**
     * The single entry this instance reads, writes, listens for and removes; it must be one of the
     * strings getPreferenceValue() matches, or that method throws.
     */
    public final String key;
    /**
     * Opened once in the constructor and used for every read, write, removal and listener
     * registration.
     */
    public final SharedPreferences preferences;

    public PreferenceLiveData(String key) {
        this.key = key;
        Context appContext = AppContextHolder.context;
        // If either static value is unset, construction ends here with a NullPointerException from
        // Intrinsics.throwNpe(), before any preferences are opened.
        if (appContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String preferenceName = PrefsConfig.prefsName;
        if (preferenceName == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE; the platform hands back one shared object per file name,
        // so a write through one instance fires the listeners of every other instance on that
        // file.
        SharedPreferences sharedPrefs = appContext.getSharedPreferences(preferenceName, 0);
        this.preferences = sharedPrefs;
    }

    // Values are stored as JSON and parsed leniently.
    public final <T> T readPreference(SharedPreferences prefs, String key, Class<T> classOfT) {
        // A missing key gives null without parsing. A present key is read with getString(), so it
        // must have been stored as a string, as writePreference() does; malformed JSON makes Gson
        // throw to the caller.
        if (prefs.contains(key)) {
            String json = prefs.getString(key, null);
            GsonBuilder builder = new GsonBuilder();
            // Lenient mode lets Gson accept input that strict parsing rejects, such as unquoted
            // names or single-quoted strings.
            builder.setLenient();
            return builder.create().fromJson(json, classOfT);
        }
        return null;
    }

    /**
     * Serialises value with Gson and stores it under key with commit(), which writes synchronously
     * and returns whether the write succeeded.
     */
    public final boolean writePreference(Object value) {
        // A null value is rejected with an exception here; removePreference() is the way to clear
        // the entry.
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        } else {
            SharedPreferences.Editor edit = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPrefs.edit()");
            // The stored text is the JSON form: a Long 1700 is stored as 1700 and a String ok as
            // "ok" with quotes, and readPreference() parses both back.
            String in = new Gson().toJson(value);
            edit.putString(key, in);
            return edit.commit();
        }
    }

    @Override
    protected void onActive() {
        // The current value goes to setValue() before listening starts; without this, setValue()
        // would first be reached only when the entry next changes.
        setValue(getPreferenceValue());
        // Pairs with the removal in onInactive(); both must use the same listener object.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        // Listening stops once no observer is active, so changes in the meantime are missed until
        // onActive() reads the entry again.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Kept in a field so that one object is both registered and unregistered; the preferences
     * object holds listeners only weakly, so this reference keeps the listener alive.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Changes to other keys in the same file are ignored; the platform calls this on the
            // main thread, which setValue() requires.
            if (Intrinsics.areEqual(key, PreferenceLiveData.this.key)) {
                PreferenceLiveData<T> preferenceLiveData = PreferenceLiveData.this;
                preferenceLiveData.setValue(preferenceLiveData.getPreferenceValue());
            }
        }
    };

    // List keys are returned as a List, the others as the stored object.
    public final T getPreferenceValue() {
        // Single-object keys set t and reach the cast at the end; array keys return early, giving
        // null when the entry is absent and otherwise passing the parsed array to f.c.
        Object t = null;
        if (Intrinsics.areEqual(key, "qr_code_pref_key_for_sp")) {
            SharedPreferences sharedPrefs = preferences;
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
            t = readPreference(sharedPrefs, "qr_code_pref_key_for_sp", PersonEntryCode.class);
        } else if (Intrinsics.areEqual(key, "screening_form_status_pref_key_for_sp")) {
            SharedPreferences sharedPrefs = preferences;
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
            t = readPreference(sharedPrefs, "screening_form_status_pref_key_for_sp", String.class);
        } else if (Intrinsics.areEqual(key, "qr_code_expiry_pref_key_for_sp")) {
            SharedPreferences sharedPrefs = preferences;
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
            // For example, an entry stored as 1700 parses through long.class to a boxed Long of
            // 1700.
            t = readPreference(sharedPrefs, "qr_code_expiry_pref_key_for_sp", long.class);
        } else {
            SharedPreferences sharedPrefs;
            Object readPreference;
            if (Intrinsics.areEqual(key, "pref_contact_less_app_establishment_info")) {
                SharedPreferences toGetEstablishmentInfo = preferences;
                Intrinsics.checkNotNullExpressionValue(toGetEstablishmentInfo, "this");
                readPreference = readPreference(toGetEstablishmentInfo, "pref_contact_less_app_establishment_info", Establishment[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            }
            if (Intrinsics.areEqual(key, "pref_contact_less_app_establishment_type")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");

                readPreference = readPreference(sharedPrefs, "pref_contact_less_app_establishment_type", EstablishmentTypes[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "person_pref_key_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "person_pref_key_for_sp", Person.class);
            } else if (Intrinsics.areEqual(key, "affiliated_person_pref_key_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                // Unlike the other array keys, this one does not pass through f.c, so the value is
                // the AffiliatedPerson[] array itself.
                t = readPreference(sharedPrefs, "affiliated_person_pref_key_for_sp", AffiliatedPerson[].class);
            } else if (Intrinsics.areEqual(key, "pref_contact_less_app_landing_page")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "pref_contact_less_app_landing_page", LandingPage.class);
            } else if (Intrinsics.areEqual(key, "pref_contact_less_app_business_info")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "pref_contact_less_app_business_info", Business[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "minor_relationship_list_pref_key_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "minor_relationship_list_pref_key_for_sp", RelationshipTypes[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "pref_ola_app_qr_code_list_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "pref_ola_app_qr_code_list_for_sp", PersonEntryCode[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "person_pass_id_pref_key_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "person_pass_id_pref_key_for_sp", PersonQRCodeInfo[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "pref_assessment_result_minor_and_guardian")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");

                readPreference = readPreference(sharedPrefs, "pref_assessment_result_minor_and_guardian", AssessmentStatus[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "pref_contact_less_app_location_info")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "pref_contact_less_app_location_info", Location[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;

            } else if (Intrinsics.areEqual(key, "pref_contact_less_app_space_info")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                readPreference = readPreference(sharedPrefs, "pref_contact_less_app_space_info", Space[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "pref_ola_app_authorized_entry_list_for_sp")) {
                SharedPreferences sharedPrefs2 = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs2, "this");
                readPreference = readPreference(sharedPrefs2, "pref_ola_app_authorized_entry_list_for_sp", AuthorizedEntry[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;
            } else if (Intrinsics.areEqual(key, "pref_ola_app_search_location_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                // This key parses one AuthorizedEntry, the same model the authorized-entry list
                // key reads as an array.
                t = readPreference(sharedPrefs, "pref_ola_app_search_location_for_sp", AuthorizedEntry.class);
            } else if (Intrinsics.areEqual(key, "pref_ola_app_notification_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "pref_ola_app_notification_for_sp", Notification.class);
            } else if (Intrinsics.areEqual(key, "pref_ola_app_selected_location_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "pref_ola_app_selected_location_for_sp", LocationDb.class);
            } else if (Intrinsics.areEqual(key, "pref_ola_app_selected_space_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "pref_ola_app_selected_space_for_sp", SpaceCM.class);
            } else if (Intrinsics.areEqual(key, "pref_ola_app_space_list_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");

                readPreference = readPreference(sharedPrefs, "pref_ola_app_space_list_for_sp", SpaceCM[].class);
                return readPreference != null ? (T) f.c((Object[])readPreference) : null;

            } else if (Intrinsics.areEqual(key, "pref_ola_app_submitted_reservation_for_sp")) {
                sharedPrefs = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs, "this");
                t = readPreference(sharedPrefs, "pref_ola_app_submitted_reservation_for_sp", SpaceReservation.class);
            } else {
                // Any key not matched above, null included, ends here, so a wrong key passed to
                // the constructor fails on the first read, in onActive() or the listener, not when
                // the instance is built.
                if (!Intrinsics.areEqual(key, "pref_ola_app_location_list_for_sp")) {
                    throw new IllegalArgumentException("This type cannot be obtained from Preferences");
                }
                SharedPreferences sharedPrefs2 = preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPrefs2, "this");

                readPreference = readPreference(sharedPrefs2, "pref_ola_app_location_list_for_sp",ReservableLocation[].class);
                return readPreference != null ? (T) f.c((Object[]) readPreference) : null;
            }
        }
        // Reached only from the single-object branches; t stays null when the entry is absent.
        return (T) t;
    }

    public final boolean removePreference() {
        // While observers are active, the removal fires the listener, which re-reads the
        // now-missing key and passes null to setValue().
        return preferences.edit().remove(key).commit();
    }
}
