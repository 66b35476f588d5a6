/*
 * Handles the home banner's pull-to-refresh gesture by logging PULL_TO_REFRESH_EVENT and then
 * having the fragment reload through refreshData.
 */
package app.help.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.AnalyticsManager;

public final class PullToRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeBannerFragment fragment;

    public PullToRefreshListener(HomeBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        new AnalyticsManager().logEvent("PULL_TO_REFRESH_EVENT");
        HomeBannerFragment.refreshData(fragment);
    }
}
