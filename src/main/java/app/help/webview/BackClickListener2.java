/*
 * Closes out the building detail screen through the activity's back handling.
 */
package app.help.webview;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Back button for BuildingDetailFragment; does nothing when getActivity() returns null.
 */
public final class BackClickListener2 implements View.OnClickListener {
    public final BuildingDetailFragment fragment;

    public BackClickListener2(BuildingDetailFragment buildingDetailFragment) {
        this.fragment = buildingDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // onBackPressed passes through the activity's registered back callbacks before its
            // default back behaviour.
            activity.onBackPressed();
        }
    }
}
