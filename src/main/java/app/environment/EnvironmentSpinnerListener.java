/*
 * Fills the base and content url fields when an environment is picked in a spinner. The selected
 * position indexes the env_spinner_options string array, and EnvironmentTools resolves the chosen
 * name to urls. Whether a third url exists is recorded in a BooleanRef that other listeners can
 * share.
 */
package app.environment;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.angussystems.ola.R;

import kotlin.jvm.internal.Ref;

public final class EnvironmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Activity $activity;
    public final Ref.BooleanRef $hasThirdUrl;
    public final EditText $baseUrlEt;
    public final EditText $contentUrlEt;

    public EnvironmentSpinnerListener(Activity activity, Ref.BooleanRef booleanRef, EditText editText, EditText editText2) {
        this.$activity = activity;
        this.$hasThirdUrl = booleanRef;
        this.$baseUrlEt = editText;
        this.$contentUrlEt = editText2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String[] it = this.$activity.getResources().getStringArray(R.array.env_spinner_options);
        if (it != null) {
            EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
            Activity activity = this.$activity;
            // Assumes the spinner lists its items in the order of env_spinner_options; a position
            // outside the array throws.
            String selectedEnvironment = it[position];
            String[] urls = environmentTools.getEnvironmentUrls(activity, selectedEnvironment);
            // A third url marks an environment with a separate assessments host
            this.$hasThirdUrl.element = urls.length > 2;
            // The url array needs at least two entries: index 0 goes to the base field and index 1
            // to the content field, and three urls also set the flag true.
            this.$baseUrlEt.setText(Editable.Factory.getInstance().newEditable(urls[0]));
            this.$contentUrlEt.setText(Editable.Factory.getInstance().newEditable(urls[1]));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
