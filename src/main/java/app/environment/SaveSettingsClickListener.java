/*
 * Saves the environment settings dialog when its button is clicked. It recomputes the third-url
 * flag from the selected spinner item. A non-empty base url field stores the app, auth and
 * assessment urls derived from it. A non-empty content url field stores that url as JSON and
 * resets the config. Finally it always stores the sales switch and the environment name and posts
 * the sales value on LiveEventRegistry. These steps throw NullPointerException if
 * AppContextHolder.context or PrefsConfig.prefsName is unset.
 */
package app.environment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import app.common.AppContextHolder;
import app.common.PrefsConfig;
import app.livedata.LiveEventRegistry;
import app.prefs2.SessionPrefs;

import kotlin.jvm.internal.Ref;

public final class SaveSettingsClickListener implements DialogInterface.OnClickListener {
    public final EditText $baseUrlEt;
    public final Ref.BooleanRef $hasThirdUrl;
    public final Activity $activity;
    public final Spinner $envSpinner;
    public final EditText $contentUrlEt;
    public final Switch $switchSelector;

    public SaveSettingsClickListener(EditText editText, Ref.BooleanRef booleanRef, Activity activity, Spinner spinner,
                                     EditText editText2, Switch switchView) {
        this.$baseUrlEt = editText;
        this.$hasThirdUrl = booleanRef;
        this.$activity = activity;
        this.$envSpinner = spinner;
        this.$contentUrlEt = editText2;
        this.$switchSelector = switchView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CharSequence text = this.$baseUrlEt.getText();
        Ref.BooleanRef hasThirdUrl = this.$hasThirdUrl;
        EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
        // This overwrites whatever the spinner listener set, so the urls derived below follow the
        // item selected at click time.
        hasThirdUrl.element = environmentTools.hasThirdUrl(this.$activity, this.$envSpinner);

        // An empty or null base url field skips this block and the next one, leaving the stored
        // app, auth and assessment urls as they were.
        if (text != null && text.length() != 0) {
            SessionPrefs.Companion prefs = SessionPrefs.Companion;
            prefs.saveAppUrl(environmentTools.getBaseUrl(text.toString(), this.$hasThirdUrl.element));
            prefs.saveAuthUrl(environmentTools.getAuthUrl(text.toString(), this.$hasThirdUrl.element));
            environmentTools.saveUrls();
        }
        if (text != null && text.length() != 0) {
            SessionPrefs.Companion prefs = SessionPrefs.Companion;
            prefs.saveAssessmentUrl(environmentTools.getAssessmentsUrl(text.toString(), this.$hasThirdUrl.element));
            String assessmentUrl = prefs.getAssessmentUrl();
            if (assessmentUrl == null) {
                throw new NullPointerException();
            }
            // The saved value is read back and copied into AppContextHolder, so code that reads
            // that field sees the new assessment url.
            AppContextHolder.assessmentUrl = assessmentUrl;
        }
        CharSequence text2 = this.$contentUrlEt.getText();
        if (text2 != null && text2.length() != 0) {
            String contentUrl = environmentTools.getContentUrl(text2.toString(), this.$hasThirdUrl.element);
            Context context = AppContextHolder.context;
            if (context == null) {
                throw new NullPointerException();
            }
            String prefsName = PrefsConfig.prefsName;
            if (prefsName == null) {
                throw new NullPointerException();
            }
            // The content url is stored serialized
            String serialized = new com.google.gson.Gson().toJson(contentUrl);
            // Gson turns a string into a quoted JSON literal, so abc is stored as "abc". commit
            // writes synchronously, before resetConfig runs.
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
            editor.putString("app_content_url_pref_key_for_sp", serialized);
            editor.commit();
            environmentTools.resetConfig();
        }
        // This runs even when both url fields are empty, so the switch and the environment choice
        // are saved on every click.
        SessionPrefs.Companion prefs = SessionPrefs.Companion;
        prefs.saveAppSales(this.$switchSelector.isChecked());
        String selEnv = this.$envSpinner.getSelectedItem().toString();
        Context context = AppContextHolder.context;
        if (context == null) {
            throw new NullPointerException();
        }
        String prefsName = PrefsConfig.prefsName;
        if (prefsName == null) {
            throw new NullPointerException();
        }
        prefs.putValue(context, prefsName, "app_env_dropdown_pref_key_for_sp", selEnv);
        LiveEventRegistry.instance.post(4, prefs.getAppSales());
    }
}
