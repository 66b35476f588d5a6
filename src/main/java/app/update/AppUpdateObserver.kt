/*
 * Watches an observable value and, when it becomes true, shows an update dialog on the given
 * activity. The dialog uses title, message and positive-button text from string resources and no
 * negative button. Choosing positive opens a view intent on an address built from a string
 * resource formatted with the app's package name. The other two callbacks do nothing.
 */
package app.update

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.common.CommonUtilities.DialogHelper as AppDialogs
import com.angussystems.ola.R
import androidx.lifecycle.Observer

class AppUpdateObserver<T>(private val activity: Activity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Each emitted value must be a non-null Boolean, or the cast throws. A false value shows
        // nothing.
        if (value as Boolean) {
            AppDialogs.showDialog(
                activity,
                object : AppDialogs.DialogCallback {
                    override fun onPositiveClick(dialog: DialogInterface?, i: Int) {
                        // The play_store_url resource is formatted with the package name as its
                        // argument, then parsed into the URI that ACTION_VIEW opens.
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(activity.getString(R.string.play_store_url, activity.getPackageName()))
                            )
                        )
                    }

                    // Declining the update takes no further action.
                    override fun onNegativeClick(dialog: DialogInterface?, i: Int) {}

                    override fun onNeutralClick(dialog: DialogInterface?, i: Int) {}
                },
                activity.getString(R.string.update_dialog_title),
                activity.getString(R.string.update_dialog_message),
                activity.getString(R.string.update_dialog_positive_button),
                null
            )
        }
    }
}
