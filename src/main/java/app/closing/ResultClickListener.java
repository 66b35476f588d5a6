/*
 * Click handler that returns the fragment's selected suite reference and summary text to whoever
 * started the host activity, then closes it. Both values are written as extras onto the activity's
 * own launch intent, and that intent is passed to setResult with code -1 (Activity.RESULT_OK)
 * before finish.
 */
package app.closing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    public final LocationChangeFragment host;

    public ResultClickListener(final LocationChangeFragment locationChangeFragment) {
        this.host = locationChangeFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Each step fetches the activity again and skips itself on null, so a detached fragment
        // drops the extras, the result and the finish without throwing.
        final Activity hostActivity = host.getActivity();
        if (hostActivity != null) {
            final Intent intent = hostActivity.getIntent();
            if (intent != null) {
                intent.putExtra("suite_location_ref_number", host.selectedSuiteRefNum);
            }
        }

        final Activity hostActivity2 = host.getActivity();
        if (hostActivity2 != null) {
            final Intent intent = hostActivity2.getIntent();
            if (intent != null) {
                intent.putExtra("suite_location_name", host.summaryText);
            }
        }

        final Activity hostActivity3 = host.getActivity();
        if (hostActivity3 != null) {
            final Activity hostActivity4 = host.getActivity();
            hostActivity3.setResult(-1, hostActivity4 != null ? hostActivity4.getIntent() : null);
        }

        final Activity hostActivity5 = host.getActivity();
        if (hostActivity5 == null) {
            return;
        }

        hostActivity5.finish();
    }
}
