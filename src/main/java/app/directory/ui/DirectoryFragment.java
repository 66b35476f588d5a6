/*
 * Shows a building's tenant directory as a list under a single tenant tab. onCreateView inflates
 * the binding, creates the view model and adapter, and wires the toolbar, tab, refresh layout and
 * list; the other methods read these fields, so none may run before it. Selecting the tab, tapping
 * retry, or finishing loading with an empty list all pass through reloadSelectedTab to
 * onTenantTabSelected, which requests tenant data and hands results to DirectoryStateObserver.
 * That observer calls showDirectories, which either turns tenants into rows and diffs them into
 * the adapter, or shows a no-data error.
 */
package app.directory.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.base.BaseFragment;
import app.directory.adapter.DirectoryDiffCallback;
import app.directory.adapter.DirectoryHeaderBinder;
import app.directory.model.SortedTenantDirectory;
import app.directory.viewmodel.DirectoryViewModel;
import app.experience.provider.ExperienceApiProvider;
import app.ui.binding.RequestListBaseBinding3;
import app.ui.binding.NoRequestsBaseBinding;
import app.ui.binding.SomeErrorBaseBinding;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.request.TenantDirectoryParams;
import com.elsavo.sdk.common.models.experience.response.TenantDirectory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryFragment extends BaseFragment {
   /**
    * Assigned in onCreateView; every view method here dereferences it without a null check.
    */
   public RequestListBaseBinding3 binding;
   public DirectoryViewModel viewModel;
   /**
    * Its items list decides whether anything is already on screen: an empty list counts as nothing
    * shown, while a null list counts as content.
    */
   public DirectoryHeaderBinder directoryAdapter;
   /**
    * Used as this fragment's tag in onCreateView, not as the toolbar text, which comes from a
    * string resource.
    */
   public final String pageTitle;

   public DirectoryFragment() {
      this.pageTitle = "Building Directory";
   }

   @Override
   public void setLoadingState(int state) {
      // The state is a View visibility constant passed straight through to the status-bar
      // background view.
      LinearLayout statusBackgroundMocker = this.binding.statusBackgroundMocker;
      Intrinsics.checkExpressionValueIsNotNull(statusBackgroundMocker, "binding.statusBackgroundMocker");
      statusBackgroundMocker.setVisibility(state);
   }

   @Override
   public void setBodyVisibility(int state) {
      SwipeRefreshLayout layoutChild = this.binding.layoutChild;
      Intrinsics.checkExpressionValueIsNotNull(layoutChild, "binding.layoutChild");
      layoutChild.setVisibility(state);
   }

   @Override
   public void onStartUp() {
   }

   @Override
   public void bindContent() {
      // Retry first resets the screen to its content state, then fetches the selected tab again.
      this.binding.someErrorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DirectoryFragment.this.showState(true, false, "", false, 0);
            DirectoryFragment.this.reloadSelectedTab();
         }
      });
   }

   public final void setProgressVisible(boolean isVisible) {
      ProgressBar progressCircular = this.binding.progressCircular;
      Intrinsics.checkExpressionValueIsNotNull(progressCircular, "binding.progressCircular");
      DirectoryViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The view model turns the flag into a visibility value. Calling this before onCreateView
      // sets the view model throws the uninitialized-property exception.
      progressCircular.setVisibility(viewModel.visibilityOrGone(isVisible));
   }

   public final void onTenantTabSelected(TabLayout.Tab tab) {
      // The tenant tab is tagged with 0 when it is created
      if (Intrinsics.areEqual(tab.getTag(), 0)) {
         // A tab with any other tag is ignored, and the refresh spinner is then left as it was.
         this.setProgressVisible(true);
         DirectoryViewModel viewModel = this.viewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         TenantDirectoryParams params = new TenantDirectoryParams(viewModel.getPropertyId(), true);
         // Throws NullPointerException when the view model has no repository, before any request
         // is sent.
         Objects.requireNonNull(viewModel.repository);
         LiveData directories = ExperienceApiProvider.getExperienceApi().getTenantDirectory(params);
         if (directories != null) {
            // Results go to DirectoryStateObserver, which hides the progress bar and then fills
            // the list or shows an error.
            d0.v.a.h(directories, this, new DirectoryStateObserver<>(this));
         }

         // The swipe spinner is stopped as soon as the request is issued, not when it completes;
         // the progress bar tracks the actual load.
         SwipeRefreshLayout layoutChild = this.binding.layoutChild;
         Intrinsics.checkExpressionValueIsNotNull(layoutChild, "binding.layoutChild");
         layoutChild.setRefreshing(false);
      }

   }

   @Override
   public void onLoadingStarted() {
      List items = this.directoryAdapter.items;
      boolean showContent;
      int defaultsMask;
      // The last argument of showState$default marks which parameters take their default values
      if (items != null && items.size() == 0) {
         showContent = false;
         defaultsMask = 31;
      } else {
         showContent = true;
         defaultsMask = 30;
      }

      // For example, an adapter holding 3 rows keeps its content visible while new data loads.
      this.showState(showContent, false, "", false, 0);
   }

   @Override
   public void onLoadingFinished() {
      this.showState(true, false, "", false, 0);
      RelativeLayout view = this.binding.view;
      Intrinsics.checkExpressionValueIsNotNull(view, "binding.view");
      view.setVisibility(View.VISIBLE);
      List items = this.directoryAdapter.items;
      // A null items list does not trigger a reload; only an existing list of size 0 does.
      if (items != null && items.size() == 0) {
         this.reloadSelectedTab();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      this.setTag(this.pageTitle);
      // The binding must be stored before setViews and the later wiring, because they all read
      // this.binding.
      RequestListBaseBinding3 inflated = RequestListBaseBinding3.inflate(inflater, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "RequestListBaseBinding3…flater, container, false)");
      this.binding = inflated;
      LinearLayout noInternetLayout = inflated.bodyLayout;
      Intrinsics.checkExpressionValueIsNotNull(noInternetLayout, "binding.noInternetLayout");
      LinearLayout someErrorLayout = this.binding.footerLayout;
      Intrinsics.checkExpressionValueIsNotNull(someErrorLayout, "binding.someErrorLayout");
      NoRequestsBaseBinding noInternet = this.binding.noInternetLayout;
      Intrinsics.checkExpressionValueIsNotNull(noInternet, "binding.noInternet");
      SomeErrorBaseBinding someError = this.binding.someErrorLayout;
      Intrinsics.checkExpressionValueIsNotNull(someError, "binding.someError");
      RelativeLayout view = this.binding.view;
      LinearLayout toolbarLayout = this.binding.headerLayout;
      // These binding views are registered in this order as the base fragment's state layouts; the
      // last slot is passed as null.
      this.setViews(noInternetLayout, someErrorLayout, noInternet, someError, view, toolbarLayout, this.binding.noDataLayout, null);
      ViewModelProvider.Factory factory = this.getViewModelFactory();
      if (factory == null) {
         // A missing view-model factory fails here with a NullPointerException instead of later
         // inside ViewModelProvider.
         Intrinsics.throwNpe();
      }

      DirectoryViewModel model = new ViewModelProvider(this.getViewModelStore(), factory).get(DirectoryViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, …oryViewModel::class.java)");
      this.viewModel = model;
      // The adapter is created before the RecyclerView is wired below; showDirectories throws if
      // it is still unset.
      this.directoryAdapter = new DirectoryHeaderBinder();
      ImageView btnBack = this.binding.toolbarLayout.logoImage;
      Intrinsics.checkExpressionValueIsNotNull(btnBack, "binding.toolbar.btnBack");
      btnBack.setVisibility(View.VISIBLE);
      this.binding.toolbarLayout.logoImage.setOnClickListener(new BackClickListener(this));
      TextView titleTv = this.binding.toolbarLayout.titleText;
      Intrinsics.checkExpressionValueIsNotNull(titleTv, "binding.toolbar.titleTv");
      titleTv.setText(this.getResources().getString(R.string.title_building_directory));
      LinearLayout statusBackgroundMocker = this.binding.statusBackgroundMocker;
      Intrinsics.checkExpressionValueIsNotNull(statusBackgroundMocker, "binding.statusBackgroundMocker");
      this.applyStatusBarPadding(statusBackgroundMocker);
      statusBackgroundMocker = this.binding.statusBackgroundMocker;
      Intrinsics.checkExpressionValueIsNotNull(statusBackgroundMocker, "binding.statusBackgroundMocker");
      statusBackgroundMocker.setVisibility(View.VISIBLE);
      this.binding.layoutChild.setColorSchemeResources(R.color.refresh_progress_color);
      // The refresh listener is attached, but the layout is then disabled, so the pull gesture
      // does not fire it until the layout is enabled.
      this.binding.layoutChild.setOnRefreshListener(new RefreshListener(this));
      SwipeRefreshLayout layoutChild = this.binding.layoutChild;
      Intrinsics.checkExpressionValueIsNotNull(layoutChild, "binding.layoutChild");
      layoutChild.setEnabled(false);
      TabLayout tabs = this.binding.segmentedLayout;
      TabLayout.Tab tab = tabs.newTab();
      tab.setText(R.string.text_tenant);
      tab.setTag(0);
      tabs.addTab(tab);
      // The listener is added after the tab, so the first tab's automatic selection in addTab does
      // not start a fetch; the first load comes from onLoadingFinished instead.
      this.binding.segmentedLayout.addOnTabSelectedListener(new DirectoryTabListener(this));
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
      recyclerView.setAdapter(this.directoryAdapter);
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   public final void reloadSelectedTab() {
      TabLayout segmentedLayout = this.binding.segmentedLayout;
      Intrinsics.checkExpressionValueIsNotNull(segmentedLayout, "binding.segmentedLayout");
      // TabLayout returns -1 when no tab is selected; getTabAt(-1) then gives null and nothing is
      // reloaded.
      int position = segmentedLayout.getSelectedTabPosition();
      TabLayout.Tab tab = this.binding.segmentedLayout.getTabAt(position);
      if (tab != null) {
         this.onTenantTabSelected(tab);
      }

   }

   /**
    * Static so that DirectoryStateObserver can call it with the fragment it holds.
    */
   public static final void showDirectories(DirectoryFragment fragment, List directories) {
      if (directories != null && !directories.isEmpty()) {
         // Rows keep the order in which the API returned tenants; nothing here sorts them.
         ArrayList<SortedTenantDirectory> sortedList = new ArrayList<>();
         for (TenantDirectory directory : (List<TenantDirectory>) directories) {
            Collection locations = directory.getLocations();
            // For example, a tenant with two locations becomes two rows that share its name and
            // guid but differ in floor and suite.
            if (locations != null && !locations.isEmpty()) {
               // One entry per location of the tenant
               for (TenantDirectory.Location location : (Iterable<TenantDirectory.Location>) locations) {
                  SortedTenantDirectory item = new SortedTenantDirectory(directory.getTenantName(), directory.getTenantGuid(), location.getFloor(), location.getSuite());
                  sortedList.add(item);
               }
               continue;
            }

            // A tenant with null or empty locations still gets exactly one row, with empty floor
            // and suite.
            SortedTenantDirectory item = new SortedTenantDirectory(directory.getTenantName(), directory.getTenantGuid(), "", "");
            sortedList.add(item);
         }

         DirectoryHeaderBinder adapter = fragment.directoryAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directoryAdapter");
         }

         List<SortedTenantDirectory> oldList = adapter.items;
         // The diff callback receives the adapter, the new list, the previous items and the new
         // list again, so only changed rows are updated.
         adapter.submitList(sortedList, new DirectoryDiffCallback(adapter, sortedList, oldList, sortedList));
      } else {
         // A null or empty response is reported through showError with code 200 and the no-data
         // text, not as an empty list.
         String message = fragment.getString(R.string.text_no_data);
         Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.text_no_data)");
         fragment.showError(200, message);
      }

   }
}
