/*
 * Handles two clicks on a RequestActivity. Id 1 opens NavigationActivity with the LOCATION_CHANGE
 * name as the "title_webview" extra and waits for its result. Id 0 acts as a back press.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.ui.request.create.RequestActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;

public final class LocationChangeClickListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public LocationChangeClickListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                final Intent intent = new Intent((RequestActivity)this.target, NavigationActivity.class);
                intent.putExtra("title_webview", NAVIGATION.LOCATION_CHANGE.name());
                ((RequestActivity)this.target).startActivityForResult(intent, 10);
                break;
            case 0:
                ((RequestActivity)this.target).onBackPressed();
        }
    }
}
