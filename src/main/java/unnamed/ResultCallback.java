/*
 * A LiveData observer on a HomeBannerFragment. It ignores the emitted value and refreshes the
 * banner on every change. Both ids do the same, and any other id throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.help.webview.HomeBannerFragment;

public final class ResultCallback<T> implements Observer<Object> {
    // Index of the action this instance performs.
    public final int id;
    public final Object target;

    public ResultCallback(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                ((HomeBannerFragment)this.target).refreshBanner();
                break;
            case 0:
                ((HomeBannerFragment)this.target).refreshBanner();
        }
    }
}
