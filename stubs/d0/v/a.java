// Stands in for the R8 class that holds the app's relocated Kotlin helpers (observeOnce, dp to px,
// showSnackbar); each member hands on to app.util.AppUtils.
package d0.v;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

public final class a {
    private a() {
    }

    public static <T> void h(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        AppUtils.observeOnce(data, owner, (Observer<T>) observer);
    }

    public static int p(int dp) {
        return AppUtils.dpToPx(dp);
    }

    public static void o(View view, String message, int length) {
        AppUtils.showSnackbar(view, message, length);
    }
}
