/*
 * Holds a selected date in epoch milliseconds and a list of location hours. From the selected date
 * it derives the lower-case weekday name and that day's midnight, formatted as
 * yyyy-MM-dd'T'HH:mm:ss in the default time zone and locale. Both getters unbox selectedDate, so
 * it must be set before either is called.
 */
package app.viewmodel.booking;

import android.app.Application;

import androidx.annotation.NonNull;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

import com.elsavo.sdk.common.models.capacitymanagement.response.LocationHours;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * ViewModel for managing hours of operation of the location
 */
public final class LocationHoursViewModel extends AuthViewModel {


    /** Repository instance */
    public final SessionPrefs repository;

    /**
     * Epoch milliseconds, and null until a caller sets it.
     */
    public Long selectedDate ;

    public List<LocationHours> locationHours;

    public LocationHoursViewModel(@NonNull Application application,@NonNull SessionPrefs repository, @NonNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository = repository;
    }



    @NonNull
    public final String formatTimestamp(long timestamp) {
        // A new formatter is built on each call. It uses the default locale, and the calendar uses
        // the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Put the timestamp into a calendar and format it

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        return formatter.format(calendar.getTime());
    }



    public final String getDayOfWeekName(){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);


        // The long weekday name is lower-cased, so "Monday" in an English locale becomes "monday".
        // A null name from getDisplayName is returned as null.
        String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,Locale.getDefault());
        return dayName != null ? dayName.toLowerCase() : null;

    }

    public final String getStartOfDay(){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);


        //Set the initial DateTime with the DateTime of Selected date - 00:00
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),0,0,0);

        // Hour, minute and second are zeroed, so a selected time of 14:35:20 yields the same day
        // at T00:00:00.
        return formatTimestamp(calendar.getTimeInMillis());

    }

}
