/*
 * Passes a pull-to-refresh gesture to the fragment, which fetches again whichever tab is currently
 * selected.
 */
package app.directory.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final DirectoryFragment fragment;

   public RefreshListener(DirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      this.fragment.reloadSelectedTab();
   }
}
