/*
 * Reloads the tenant list through loadTenants whenever the tenant screen's swipe-refresh layout is
 * pulled.
 */
package app.help.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TenantAuthFragment host;

    public RefreshListener(TenantAuthFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        host.loadTenants();
    }
}
