/*
 * Closes the hosting activity when tapped; requireActivity throws if the fragment is not attached.
 */
package app.help.webview;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final MinorAssessmentFragment owner;

    public BackClickListener(MinorAssessmentFragment minorAssessmentFragment) {
        this.owner = minorAssessmentFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.requireActivity().finish();
    }
}
