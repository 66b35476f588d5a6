/*
 * Sends tab selections to the fragment, which fetches tenant data only for the tab tagged 0.
 * Reselecting or unselecting a tab only checks that the argument is not null, so tapping the
 * already selected tab does not fetch again.
 */
package app.directory.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryTabListener implements TabLayout.OnTabSelectedListener {
   public final DirectoryFragment fragment;

   public DirectoryTabListener(DirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      Intrinsics.checkParameterIsNotNull(tab, "tab");
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
      Intrinsics.checkParameterIsNotNull(tab, "tab");
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      Intrinsics.checkParameterIsNotNull(tab, "tab");
      this.fragment.onTenantTabSelected(tab);
   }
}
