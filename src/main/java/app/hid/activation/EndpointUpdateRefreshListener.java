/*
 * Swipe-to-refresh handler that takes the fragment's keysHost, gets its mobile keys and requests
 * an endpoint update with the fragment as the callback.
 */
package app.hid.activation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EndpointUpdateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HidKeyListFragment fragment;

    public EndpointUpdateRefreshListener(HidKeyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HidKeyListFragment hidKeyListFragment = fragment;
        h.i.a.a mobileKeysProvider = hidKeyListFragment.keysHost;
        // A null keysHost at refresh time ends in a thrown exception rather than a skipped
        // refresh.
        if (mobileKeysProvider != null) {
            mobileKeysProvider.getMobileKeys().endpointUpdate(hidKeyListFragment);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
