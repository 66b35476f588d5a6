/*
 * Swipe-to-refresh listener that reloads the request list with loadRequests(false), so the
 * progress header stays hidden while the swipe spinner shows.
 */
package app.help.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RequestListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RequestListFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadRequests(false);
    }

    public RequestListRefreshListener(RequestListFragment a) {
        fragment = a;
    }
}
