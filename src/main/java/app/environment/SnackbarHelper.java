/*
 * Builds UI snackbars and formats millisecond timestamps as text. makeActionSnackbar only creates
 * and configures the snackbar; the caller still has to show it.
 */
package app.environment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.angussystems.ola.R;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarHelper {
    public static AlarmManager alarmManager;
    public static List<PendingIntent> pendingIntents = new ArrayList<>();
    public static Intent alarmIntent;
    public static PendingIntent pendingIntent;

    public static final Snackbar makeActionSnackbar(final Context context, final View view,
                                                    final String message, final Function0<Unit> action) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped,
        // so the allow action cannot time out.
        final Snackbar snackbar = Snackbar.make(view, message,
                Snackbar.LENGTH_INDEFINITE);
        final String actionText = context.getString(R.string.text_allow);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.invoke();
            }
        };
        snackbar.setAction(actionText, clickListener);
        return snackbar;
    }

    public static final String formatDate(long date, final String format) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; it uses
        // the default locale and time zone.
        final SimpleDateFormat formatter = new SimpleDateFormat(format);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // For date 0 and format yyyy, the result is 1970 in zones at or east of UTC and 1969 in
        // zones west of it.
        return formatter.format(calendar.getTime());
    }
}
