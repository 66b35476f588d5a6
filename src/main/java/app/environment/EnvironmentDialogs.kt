/*
 * Support for the environment selection dialog, plus unrelated helpers for images, intents, dates
 * and the version name. showEnvironmentDialog inflates the dialog, fills it from string resources
 * and SessionPrefs, and hands one Ref.BooleanRef holding the production flag to the spinner, reset
 * and save listeners. hasThirdUrl derives that flag from the length of the array
 * getEnvironmentUrls returns, and the get*Url builders turn an environment name plus the flag into
 * hosts. saveUrls and resetConfig then copy stored URLs into AppContextHolder and null the cached
 * Retrofit objects. The tools hold no fields; all state sits in SessionPrefs, shared preferences
 * and static holders.
 */
package app.environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.angussystems.ola.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.AlertDialog
import app.auth.RetrofitProvider
import app.common.AppContextHolder
import app.common.PrefsConfig
import app.network.client.RetrofitHolder
import app.prefs2.SessionPrefs
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

object EnvironmentDialogs {
        /**
         * Each read builds a new EnvironmentTools; because the class has no fields, two reads in
         * one handler still act on the same shared state.
         */
        val instance: EnvironmentTools
                get() = EnvironmentTools()

        class EnvironmentTools {

                // Maps the spinner's current label to its URL array; only the production branch of
                // getEnvironmentUrls yields three entries, so this is the production flag that the
                // URL builders take.
                fun hasThirdUrl(activity: Activity, spinner: Spinner): Boolean {
                        val selectEnvironment = spinner.selectedItem.toString()
                        val urls = getEnvironmentUrls(activity, selectEnvironment)
                        return urls.size > 2
                }

                // Clears the cached RetrofitHolder clients, then copies the content URL from
                // SessionPrefs into AppContextHolder; the !! throws a NullPointerException if no
                // content URL has been stored, so call it after the content URL is saved.
                fun resetConfig() {
                        RetrofitHolder.retrofit = null
                        RetrofitHolder.retrofitLogging = null
                        AppContextHolder.contentUrl = SessionPrefs.getContentUrl()!!
                }

                // Copies the stored app and auth URLs into AppContextHolder and nulls the cached
                // clients in RetrofitProvider and RetrofitHolder; both getters are unwrapped with
                // !!, so both URLs must already be stored.
                fun saveUrls() {
                        AppContextHolder.appUrl = SessionPrefs.getAppUrl()!!
                        AppContextHolder.authUrl = SessionPrefs.getAuthUrl()!!

                        RetrofitProvider.retrofit = null
                        // Reads the auth URL assigned just above, so these two assignments must
                        // keep this order.
                        RetrofitProvider.baseUrl = AppContextHolder.authUrl
                        RetrofitProvider.authApi = null
                        RetrofitHolder.retrofit = null
                        RetrofitHolder.retrofitLogging = null
                }

                // Shows the progress bar, then starts a Glide load of url into imageView with
                // center cropping, the DATA disk cache strategy and the no_image_err drawable on
                // failure; ProgressBarHider receives the bar for the load's listener callbacks.
                // context must be an Activity, or the cast below throws ClassCastException.
                fun loadImage(
                        context: Context,
                        url: Any?,
                        progressBar: ProgressBar?,
                        imageView: ImageView,
                        placeHolder: Drawable? = null
                ) {
                        // The safe call makes the progress bar optional; with a null bar nothing
                        // is shown.
                        progressBar?.visibility = View.VISIBLE

                        val requestManager = Glide.with(context)
                        // The bitmap request built here is not used further.
                        if (url is Bitmap) {
                                requestManager.asBitmap()
                        }

                        requestManager
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .error((context as Activity).getDrawable(R.drawable.no_image_err))
                                .listener(ProgressBarHider(progressBar))
                                .centerCrop()
                                .into(imageView)
                }

                // Starts an activity of the same class as the given activity instance, launched
                // from fromActivity. String extras are added before boolean ones, so a key present
                // in both maps ends up holding the Boolean, as putExtra overwrites.
                fun startActivityWithExtras(
                        fromActivity: Context,
                        activity: Activity,
                        extra: Map<String, String>? = null,
                        flag: Int = 0,
                        booleanExtra: Map<String, Boolean>? = null
                ) {
                        Intent(fromActivity, activity::class.java).apply {

                                extra?.forEach { putExtra(it.key, it.value) }

                                booleanExtra?.forEach { putExtra(it.key, it.value) }

                                // Zero means no flags and the Intent keeps its defaults; any
                                // non-zero value replaces the flags wholesale rather than being
                                // or-ed in.
                                if (flag != 0) {
                                        flags = flag
                                }
                        }.let {
                                fromActivity.startActivity(it)
                        }
                }

                // Builds and shows a non-cancelable dialog for choosing an environment.
                // positiveButtonTxt, when not empty, becomes the dialog title, and message, when
                // not empty, its message.
                fun showEnvironmentDialog(
                        activity: Activity,
                        positiveButtonTxt: String = "",
                        message: String = ""
                ) {
                        // One mutable box shared by the spinner, reset and save listeners, so the
                        // production flag one of them computes is visible to the others; it starts
                        // false until a listener sets it.
                        val envHolder = Ref.BooleanRef().apply { element = false }
                        AlertDialog.Builder(activity)
                                .apply {

                                        val inflater = activity.layoutInflater
                                        val dialogView =
                                                inflater.inflate(
                                                        R.layout.environment_selection_dialog,
                                                        null
                                                )

                                        setView(dialogView)

                                        val spinner =
                                                dialogView.findViewById<Spinner>(
                                                        R.id.env_spinner
                                                )!!

                                        val adapter =
                                                ArrayAdapter.createFromResource(
                                                                activity,
                                                                R.array
                                                                        .env_spinner_options,
                                                                android.R.layout
                                                                        .simple_spinner_item
                                                        )
                                                        .also { original ->
                                                                original.setDropDownViewResource(
                                                                        android.R.layout
                                                                                .simple_spinner_dropdown_item
                                                                )
                                                        }

                                        // The adapter must be attached before
                                        // selectSavedEnvironment, which selects by index into
                                        // these items.
                                        spinner.adapter = adapter

                                        selectSavedEnvironment(activity, spinner)

                                        val baseUrlTv =
                                                dialogView.findViewById<TextView>(
                                                        R.id.base_url_tv
                                                )!!
                                        val baseUrlEt =
                                                dialogView.findViewById<EditText>(
                                                        R.id.base_url_et
                                                )!!
                                        val contentUrlTv =
                                                dialogView.findViewById<TextView>(
                                                        R.id.content_url_tv
                                                )!!
                                        val contentUrlEt =
                                                dialogView.findViewById<EditText>(
                                                        R.id.content_url_et
                                                )!!
                                        val ivReset =
                                                dialogView.findViewById<Button>(
                                                        R.id.reset_button
                                                )!!
                                        val switchSelector =
                                                dialogView.findViewById<Switch>(
                                                        R.id.switch_sales
                                                )!!

                                        // Reads the selection just restored, so the edit fields
                                        // start with the default URLs of the saved environment;
                                        // index 0 is the base URL and index 1 the content URL in
                                        // every branch of getEnvironmentUrls.
                                        val currentEnv =
                                                spinner.selectedItem.toString()
                                        val selectedUrls =
                                                getEnvironmentUrls(
                                                        activity,
                                                        currentEnv
                                                )

                                        baseUrlEt.text =
                                                Editable.Factory.getInstance()
                                                        .newEditable(
                                                                selectedUrls[0]
                                                        )

                                        contentUrlEt.text =
                                                Editable.Factory.getInstance()
                                                        .newEditable(
                                                                selectedUrls[1]
                                                        )

                                        // Attached only after the saved selection is applied and
                                        // the fields are filled; it receives the edit fields and
                                        // the shared flag box.
                                        spinner.onItemSelectedListener =
                                                EnvironmentSpinnerListener(
                                                        activity,
                                                        envHolder,
                                                        baseUrlEt,
                                                        contentUrlEt
                                                )

                                        // The reset button gets EnvironmentApplyListener, which
                                        // rebuilds all URLs from the default environment name.
                                        ivReset.setOnClickListener(
                                                EnvironmentApplyListener(
                                                        envHolder,
                                                        activity,
                                                        spinner,
                                                        switchSelector
                                                )
                                        )

                                        // The text views show the URLs currently stored in
                                        // SessionPrefs, while the edit fields above show defaults
                                        // for the selected option; the switch keeps its layout
                                        // state when no sales value is stored.
                                        with(SessionPrefs) {

                                                baseUrlTv.text = getAppUrl()

                                                contentUrlTv.text = getContentUrl()

                                                val salesExists = getAppSales()
                                                if (salesExists != null) {
                                                        switchSelector.isChecked =
                                                                salesExists
                                                }
                                        }

                                        if (positiveButtonTxt.isNotEmpty())
                                                setTitle(positiveButtonTxt)

                                        if (message.isNotEmpty())
                                                setMessage(message)

                                        // Save passes the edited fields, spinner, switch and the
                                        // shared flag box to SaveSettingsClickListener.
                                        setPositiveButton(
                                                activity.getString(R.string.text_save),
                                                SaveSettingsClickListener(
                                                        baseUrlEt,
                                                        envHolder,
                                                        activity,
                                                        spinner,
                                                        contentUrlEt,
                                                        switchSelector
                                                )
                                        )

                                        setNegativeButton(
                                                activity.getString(R.string.text_cancel),
                                                NoOpClickListener.instance
                                        )
                                }
                                .create()
                                .also { dialog ->
                                        dialog.setCancelable(false)
                                        // With cancelable set to false, back presses and outside
                                        // touches do not close the dialog, so only its buttons
                                        // dismiss it.
                                        dialog.show()
                                }
                }

                fun getBaseUrl(env: String, isProduction: Boolean): String {
                        var whiteLabelUrl =
                                if (isProduction) "https://www.io/"
                                else "https://www.vendor.example/"

                        // AppContextHolder.context must be set for this branch, or the !! throws.
                        if (env.isNotEmpty()) {
                                val whiteLabelBasePrefixUrl =
                                        AppContextHolder.context!!.getString(
                                                R.string.prefix_url_base
                                        )
                                val whiteLabelPrefixUrlToFix = "www"

                                // replace swaps every occurrence of www, and each host literal
                                // above holds exactly one.
                                whiteLabelUrl =
                                        whiteLabelUrl.replace(
                                                whiteLabelPrefixUrlToFix,
                                                "$whiteLabelBasePrefixUrl.$env"
                                        )
                        }

                        return whiteLabelUrl
                }

                // Same scheme as getBaseUrl, but the host prefix comes from the prefix_url_auth
                // resource.
                fun getAuthUrl(env: String, isProduction: Boolean): String {
                        var whiteLabelUrl =
                                if (isProduction) "https://www.io/"
                                else "https://www.vendor.example/"

                        if (env.isNotEmpty()) {
                                val whiteLabelBasePrefixUrl =
                                        AppContextHolder.context!!.getString(
                                                R.string.prefix_url_auth
                                        )
                                val whiteLabelPrefixUrlToFix = "www"

                                whiteLabelUrl =
                                        whiteLabelUrl.replace(
                                                whiteLabelPrefixUrlToFix,
                                                "$whiteLabelBasePrefixUrl.$env"
                                        )
                        }

                        return whiteLabelUrl
                }

                // Same scheme as getBaseUrl, with the prefix_url_assessments resource as the host
                // prefix.
                fun getAssessmentsUrl(env: String, isProduction: Boolean): String {
                        var whiteLabelUrl =
                                if (isProduction) "https://www.io/"
                                else "https://www.vendor.example/"

                        if (env.isNotEmpty()) {
                                val whiteLabelBasePrefixUrl =
                                        AppContextHolder.context!!.getString(
                                                R.string.prefix_url_assessments
                                        )
                                val whiteLabelPrefixUrlToFix = "www"

                                whiteLabelUrl =
                                        whiteLabelUrl.replace(
                                                whiteLabelPrefixUrlToFix,
                                                "$whiteLabelBasePrefixUrl.$env"
                                        )
                        }

                        return whiteLabelUrl
                }

                // Same scheme as getBaseUrl with the prefix_url_content resource, followed by an
                // appended api/ path.
                fun getContentUrl(env: String, isProduction: Boolean): String {
                        var whiteLabelUrl =
                                if (isProduction) "https://www.io/"
                                else "https://www.vendor.example/"
                        val apiPath = "api/"

                        if (env.isNotEmpty()) {
                                val whiteLabelBasePrefixUrl =
                                        AppContextHolder.context!!.getString(
                                                R.string.prefix_url_content
                                        )
                                val whiteLabelPrefixUrlToFix = "www"

                                whiteLabelUrl =
                                        whiteLabelUrl.replace(
                                                whiteLabelPrefixUrlToFix,
                                                "$whiteLabelBasePrefixUrl.$env"
                                        )
                        }

                        whiteLabelUrl += apiPath

                        return whiteLabelUrl
                }

                // Parses date with parsePattern and renders it with pattern, both through
                // SimpleDateFormat in the default locale. Input that does not match parsePattern
                // makes parse throw ParseException, which is not caught here; parsing is lenient
                // by default, so out-of-range fields roll over instead of failing.
                fun formatDate(
                        date: String,
                        pattern: String = "MMM d yyyy - hh:mma",
                        parsePattern: String = "yyyy-MM-dd'T'HH:mm:ss"
                ): String {
                        val parser = SimpleDateFormat(parsePattern)
                        val formatter = SimpleDateFormat(pattern)
                        return formatter.format(parser.parse(date))
                }

                fun getVersionName(context: Context): String {
                        val devName =
                                "4.12.0.17".split(".").map {
                                        it.trim()
                                }
                        var completeVersionName = ""

                        for (i in 0..2) {
                                completeVersionName += devName[i]

                                // The dot goes only between parts, never after the third.
                                if (i < 2) {
                                        completeVersionName += "."
                                }
                        }

                        return completeVersionName
                }

                // Restores the spinner from the environment name saved under the dropdown key,
                // falling back to the default environment name when the key is missing or the
                // stored JSON parses to null. The name is read through AppContextHolder.context,
                // while option labels and resource strings come from context.
                fun selectSavedEnvironment(context: Context, spinner: Spinner) {
                        val prefs: SharedPreferences =
                                AppContextHolder.context!!.getSharedPreferences(
                                        PrefsConfig.prefsName!!,
                                        Context.MODE_PRIVATE
                                )

                        val selectedEnvironment: String =
                                (if (prefs.contains("app_env_dropdown_pref_key_for_sp")) {
                                        val json =
                                                prefs.getString(
                                                        "app_env_dropdown_pref_key_for_sp",
                                                        null
                                                )
                                        // The value is stored as JSON, so Gson decodes it to a
                                        // plain String; lenient mode also accepts a bare unquoted
                                        // value.
                                        com.google.gson.GsonBuilder()
                                                .apply { setLenient() }
                                                .create()
                                                .fromJson(json, String::class.java)
                                } else {
                                        null
                                }) ?: "olaapp"

                        // Checks every option rather than stopping at the first match, so when
                        // several options match the last one wins. Matching is case-insensitive
                        // containment of the option label in the saved name, and setSelection with
                        // animate false skips the selection animation.
                        context.resources.getStringArray(R.array.env_spinner_options)?.apply {
                                for (i in indices) {
                                        val value = get(i)
                                        when {
                                                selectedEnvironment.lowercase(Locale.getDefault())
                                                        .contains(value.lowercase(Locale.getDefault())) -> {
                                                        spinner.setSelection(i, false)
                                                }
                                                // Tried only for an option that does not match by
                                                // label: a saved name containing the default
                                                // production base URL resource selects the
                                                // production option.
                                                selectedEnvironment.lowercase(Locale.getDefault()).contains(
                                                        context.getString(R.string.default_base_prod_env)
                                                                .lowercase(Locale.getDefault())
                                                ) -> {
                                                        spinner.setSelection(
                                                                indexOf(
                                                                        context.getString(
                                                                                R.string.env_spinner_option_prod
                                                                        )
                                                                ),
                                                                false
                                                        )
                                                }
                                        }
                                }
                        }
                }

                // Maps a spinner label to its default URLs by exact, case-sensitive comparison
                // with the option strings. Dev, QA and demo give two entries, base then content;
                // production gives three, the last two both the production content URL, and
                // hasThirdUrl relies on that length; any other label falls back to the demo pair.
                fun getEnvironmentUrls(context: Context, environment: String): Array<String?> {
                        return when (environment) {
                                context.getString(R.string.env_spinner_option_dev) -> {
                                        arrayOfNulls<String>(2).apply {
                                                this[0] =
                                                        context.getString(
                                                                R.string.default_base_dev_env
                                                        )
                                                this[1] =
                                                        context.getString(
                                                                R.string.default_content_dev_env
                                                        )
                                        }
                                }

                                context.getString(R.string.env_spinner_option_qa) -> {
                                        arrayOfNulls<String>(2).apply {
                                                this[0] =
                                                        context.getString(
                                                                R.string.default_base_qa_env
                                                        )
                                                this[1] =
                                                        context.getString(
                                                                R.string.default_content_qa_env
                                                        )
                                        }
                                }

                                context.getString(R.string.env_spinner_option_demo) -> {
                                        arrayOfNulls<String>(2).apply {
                                                this[0] =
                                                        context.getString(
                                                                R.string.default_base_demo_env
                                                        )
                                                this[1] =
                                                        context.getString(
                                                                R.string.default_content_demo_env
                                                        )
                                        }
                                }

                                context.getString(R.string.env_spinner_option_prod) -> {
                                        arrayOfNulls<String>(3).apply {
                                                this[0] =
                                                        context.getString(
                                                                R.string.default_base_prod_env
                                                        )
                                                this[1] =
                                                        context.getString(
                                                                R.string.default_content_prod_env
                                                        )
                                                this[2] =
                                                        context.getString(
                                                                R.string.default_content_prod_env
                                                        )
                                        }
                                }
                                else -> {
                                        arrayOfNulls<String>(2).apply {
                                                this[0] =
                                                        context.getString(
                                                                R.string.default_base_demo_env
                                                        )
                                                this[1] =
                                                        context.getString(
                                                                R.string.default_content_demo_env
                                                        )
                                        }
                                }
                        }
                }

                // True for any non-zero value of the enable_feature_hid integer resource, negative
                // values included.
                fun isHidFeatureEnabled(context: Context): Boolean {
                        return !(context.resources.getInteger(R.integer.enable_feature_hid) == 0)
                }
        }
}
