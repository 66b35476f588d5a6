/*
 * Click listener that starts one of two HID screens from a ProfileFragment target, chosen by the
 * id given at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.core.ui.mobile.help.webview.ProfileFragment;

import com.elsavo.experience.ui.hid.HIDHelpActivity;
import com.elsavo.experience.ui.hid.HIDPermissionActivity;

public final class DigitalCredentialClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public DigitalCredentialClickListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // A target of any other type makes this cast throw ClassCastException.
        ProfileFragment fragment = (ProfileFragment) this.target;
        switch (this.id) {
            default:
                throw null;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), HIDHelpActivity.class));
                break;
            // Id 0 opens the permission screen. This is the last case, so it needs no break.
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), HIDPermissionActivity.class));
        }
    }
}
