/*
 * Both ids call the WebViewActivity's onBackPressed on click. Any other id throws a
 * NullPointerException, and a target that is not a WebViewActivity fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.elsavo.experience.ui.home.WebViewActivity;

public final class WebViewBackListener implements View.OnClickListener {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public WebViewBackListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                ((WebViewActivity)this.target).onBackPressed();
                break;
            case 0:
                ((WebViewActivity)this.target).onBackPressed();
        }
    }
}
