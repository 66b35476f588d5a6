package app.viewmodel.booking;

import android.app.Application;

import androidx.annotation.NonNull;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * ViewModel for managing date range functionality
 */
public final class DateRangeViewModel extends AuthViewModel {

    /** Repository instance */
    public final SessionPrefs repository;

    /** Start date of the selected date range */
    public Date startDate;

    /** End date of the selected date range */
    public Date endDate;

    /** Hours available in a day */
    public final int hoursInDay = 24;

    /** Available start hours for date range selection */
    public MutableLiveData<Integer> startHours;

    /** Start minute of the chosen time range */
    public MutableLiveData<Integer> startMinutes;

    /**
     * @param application includes global application state in one object
     * @param repository is an abstraction to the source of the data
     * @param preferences app preferences
     */
    public DateRangeViewModel(@NonNull Application application, @NonNull SessionPrefs repository, @NonNull app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository = repository;
        // Initialize instances
        startHours = new MutableLiveData<>();
        startMinutes = new MutableLiveData<>();
    }

    /**
     * Parses timestamp and sets the start and end date.
     * @param time the timestamp string in ISO format
     * @param setEndDate flag indicating whether to set the end date
     * @return Calendar object initialized with the parsed date
     */
    @NonNull
    public final Calendar parseAndSetDate(@NonNull String time, boolean setEndDate) {
        // Parse the ISO time string into a Date object
        try {
            // Expects local time in exactly this pattern, read in the default time zone. A
            // ParseException is rethrown unchecked.
            startDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            // Rethrow without declaring the checked exception
            throw sneakyThrow(e);
        }
        // Set the end date
        if (setEndDate) {
            // endDate refers to the same Date object as startDate, not a copy, so changing one
            // changes the other.
            endDate = startDate;
        }
        // Initialize the calendar with the start date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        // The calendar is a separate object, so setting fields on it leaves startDate unchanged.
        return calendar;
    }

    /**
     * Same pattern as parseAndSetDate, so the output parses back to the same second.
     */
    @NonNull
    public final String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Put the timestamp into a calendar and format it

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        return formatter.format(calendar.getTime());
    }

    /**
     * Formats the selected time into a string representation.
     *
     * @param startHour Number of hours to add to the midnight. E.g. 17 for 5 pm
     * @param startMinute Number of minutes to add to the midnight. E.g. 30 for x:30 am (or pm)
     * @return the end date at the selected time, formatted
     */
    @NonNull
    public final String formatSelectedTime(int startHour, int startMinute) {
        // endDate must already be set, for example by parseAndSetDate with setEndDate true.
        // Calendar is lenient: startHour 17, minute 30 gives "T17:30:00" on endDate's day, and
        // startHour 24 rolls to 00:00 of the next day.
        Calendar calendar = Calendar.getInstance();

        // Set the calendar date to date in endDate
        calendar.setTime(endDate);

        // Keep the date of endDate and set the selected hour and minute
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),startHour,startMinute,0);

        // Format and return the calculated time
        return formatTimestamp(calendar.getTimeInMillis());
    }

    /**
     * The cast to T is erased, so a checked exception escapes undeclared. The RuntimeException
     * return type only lets callers write "throw sneakyThrow(e)". It never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
