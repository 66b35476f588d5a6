/*
 * Screen listing the people returned by getUnauthorizedPeople and letting the user act on each
 * one. onCreateView inflates the binding, gives its error and empty-state containers to setViews,
 * builds the CountViewModel and the TenantUserItem adapter, and wires up the toolbar back control,
 * pull-to-refresh and a count observer. loadTenants fetches the list, fills the adapter and
 * publishes the list size to countLiveData. onUsersClicked sends one processOnboardedPeople
 * request for a row and, on success, removes that row and publishes the smaller count. binding,
 * viewModel and tenantAuthAdapter stay null until onCreateView sets them, and most methods throw
 * an uninitialized-property exception if they run earlier.
 */
package app.help.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.base.AuthViewModel;
import app.auth.base.BaseFragment;
import app.common.AppContextHolder;
import app.common.BaseListAdapter;
import app.common.CommonUtilities;
import app.experience.provider.ExperienceApiProvider;
import app.home.adapters.NewUsersDiffCallback;
import app.home.adapters.TenantUserItem;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.portal.login.CountViewModel;
import app.ui.binding.RequestBaseBinding;
import app.ui.binding.NoRequestsBaseBinding;
import app.ui.binding.SomeErrorBaseBinding;
import ui.callbacks.UsersListCallback;
import app.util.AppUtils;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.request.AuthorizeNewUserRequestBody;
import com.elsavo.sdk.common.models.experience.response.NewUsersList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TenantAuthFragment extends BaseFragment implements UsersListCallback {
    /**
     * Set in onCreateView; every access below throws while it is still null.
     */
    public RequestBaseBinding binding;
    public CountViewModel viewModel;
    /**
     * Its items list supplies the visible rows and the counts published to countLiveData.
     */
    public TenantUserItem tenantAuthAdapter;
    /**
     * Passed to setTag when the view is created.
     */
    public final String screenTitle = "Authorization";

    @Override
    public void onStartUp() {
    }

    /**
     * Chooses the first showState flag from the adapter's current contents.
     */
    @Override
    public void onLoadingStarted() {
        BaseListAdapter adapter = this.tenantAuthAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tenantAuthAdapter");
            throw null;
        }
        List items = adapter.items;
        boolean z;
        int mask;
        // The flag is false only for a non-null empty list; for example, 0 rows gives
        // showState(false, ...), while 3 rows or a null list gives showState(true, ...).
        if (items != null && items.size() == 0) {
            z = false;
            mask = 31;
        } else {
            z = true;
            mask = 30;
        }
        showState(z, false, "", false, 0);
    }

    /**
     * Resets the state with the first flag true, then reloads only when the adapter holds a
     * non-null empty list; a null list or existing rows skip loadTenants.
     */
    @Override
    public void onLoadingFinished() {
        showState(true, false, "", false, 0);
        BaseListAdapter adapter = this.tenantAuthAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tenantAuthAdapter");
            throw null;
        }
        List items = adapter.items;
        if (items != null && items.size() == 0) {
            loadTenants();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A null inflater throws before any field is set.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // Tags the fragment with the screen title.
        setTag(this.screenTitle);
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        RequestBaseBinding inflate = RequestBaseBinding.inflate(inflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "FragmentTenantAuthorizat\u2026flater, container, false)");
        this.binding = inflate;
        // The no-internet, error and no-data containers and their bindings are gathered and passed
        // to setViews in this order, with null for the fifth and last arguments.
        LinearLayout linearLayout = inflate.noInternetContainer;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.noInternetLayout");
        RequestBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout2 = binding2.someErrorContainer;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "binding.someErrorLayout");
        RequestBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NoRequestsBaseBinding noRequestsBaseBinding = binding3.noInternetLayout;
        Intrinsics.checkExpressionValueIsNotNull(noRequestsBaseBinding, "binding.noInternet");
        RequestBaseBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SomeErrorBaseBinding someErrorBaseBinding = binding4.someErrorLayout;
        Intrinsics.checkExpressionValueIsNotNull(someErrorBaseBinding, "binding.someError");
        RequestBaseBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout3 = binding5.noDataContainer;
        setViews(linearLayout, linearLayout2, noRequestsBaseBinding, someErrorBaseBinding, null, linearLayout3, binding5.noDataLayout, null);
        // A missing factory throws through throwNpe before any ViewModel is created.
        ViewModelProvider.Factory factory = getViewModelFactory();
        if (factory == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Scoped to this fragment's own ViewModelStore, so the ViewModel lives as long as the
        // fragment, not the activity.
        CountViewModel countViewModel = new ViewModelProvider(getViewModelStore(), factory).get(CountViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(countViewModel, "ViewModelProvider(\n     \u2026ionViewModel::class.java)");
        this.viewModel = countViewModel;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The adapter receives this fragment, which implements UsersListCallback and its
        // onUsersClicked.
        this.tenantAuthAdapter = new TenantUserItem(context, this);
        RequestBaseBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar's logo image is made visible and acts as the back control that finishes the
        // host activity.
        ImageView imageView = binding6.toolbar.logoImage;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.toolbar.btnBack");
        imageView.setVisibility(View.VISIBLE);
        RequestBaseBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.toolbar.logoImage.setOnClickListener(new BackClickListener3(this));
        RequestBaseBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding8.toolbar.titleText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.toolbar.titleTv");
        textView.setText(requireContext().getString(R.string.title_authorization));
        RequestBaseBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // bottomLayout receives status-bar padding and starts out visible; the int overload of
        // setLoadingState later changes its visibility.
        LinearLayout linearLayout4 = binding9.bottomLayout;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "binding.statusBackgroundMocker");
        applyStatusBarPadding(linearLayout4);
        RequestBaseBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout5 = binding10.bottomLayout;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "binding.statusBackgroundMocker");
        linearLayout5.setVisibility(View.VISIBLE);
        RequestBaseBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Vertical list using the adapter, with a layout animation that showTenants replays after
        // each new submission.
        RecyclerView recyclerView = binding11.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        TenantUserItem tenantUserItem = this.tenantAuthAdapter;
        if (tenantUserItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tenantAuthAdapter");
            throw null;
        }
        recyclerView.setAdapter(tenantUserItem);
        recyclerView.setLayoutAnimation(createLayoutAnimation());
        RequestBaseBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.refreshLayout.setColorSchemeResources(R.color.refresh_progress_color);
        RequestBaseBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh is handled by a RefreshListener that holds this fragment.
        binding13.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        CountViewModel countViewModel2 = this.viewModel;
        if (countViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observed with the view lifecycle as owner, so count updates arrive while the view is
        // active.
        countViewModel2.countLiveData.observe(getViewLifecycleOwner(), new NewMessageObserver<>(this));
        RequestBaseBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding14.getRoot();
    }

    /**
     * Shows the progress bar, requests the unauthorized people and routes the response to the
     * list, the error state and the count. It needs both viewModel and binding;
     * setLoadingState(true) already throws if either is still null.
     */
    public final void loadTenants() {
        setLoadingState(true);
        CountViewModel countViewModel = this.viewModel;
        if (countViewModel != null) {
            // This only checks that the repository exists; the request itself goes straight to
            // ExperienceApiProvider.
            Objects.requireNonNull(countViewModel.repository);
            LiveData w = ExperienceApiProvider.getExperienceApi().getUnauthorizedPeople();
            // If the API returns no LiveData, no observer is registered.
            if (w != null) {
                // The observer is owned by the fragment rather than by its view lifecycle, and
                // every loadTenants call adds one to a newly returned LiveData.
                w.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        ApiResponse apiResponse = (ApiResponse) obj;
                        // On success the rows are shown, the progress bar is hidden and the body
                        // size is published; for example, a body of 4 people sets countLiveData to
                        // 4.
                        if (apiResponse instanceof ApiSuccessResponse) {
                            ApiSuccessResponse successResponse = (ApiSuccessResponse) apiResponse;
                            TenantAuthFragment.showTenants(TenantAuthFragment.this, (List) successResponse.body);
                            TenantAuthFragment.this.setLoadingState(false);
                            CountViewModel countViewModel = TenantAuthFragment.this.viewModel;
                            if (countViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            int size = ((List) successResponse.body).size();
                            countViewModel.countLiveData.setValue(size);
                        } else if (apiResponse instanceof ApiEmptyResponse) {
                            TenantAuthFragment.this.setLoadingState(false);
                            BaseFragment fragment = TenantAuthFragment.this;
                            ApiEmptyResponse emptyResponse = (ApiEmptyResponse) apiResponse;
                            fragment.showError(emptyResponse.code, emptyResponse.message);
                        } else if (apiResponse instanceof ErrorState) {
                            TenantAuthFragment.this.setLoadingState(false);
                            TenantAuthFragment.showTenants(TenantAuthFragment.this, null);
                        }
                    }
                });
            }
            // This runs right after registration, before any response arrives; it only stops the
            // swipe-refresh spinner, and the progress bar stays until the observer fires.
            RequestBaseBinding fragmentBinding = this.binding;
            if (fragmentBinding != null) {
                SwipeRefreshLayout swipeRefreshLayout = fragmentBinding.refreshLayout;
                Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "binding.layoutParentSwipeRefresh");
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Sends a request for the clicked row and updates the list when it succeeds. With the flag
     * true the id list becomes the first constructor argument of AuthorizeNewUserRequestBody; with
     * false it becomes the second, and the other argument is null. The request goes out only while
     * the network state holds TRUE; otherwise a no-internet snackbar is shown.
     */
    @Override
    public void onUsersClicked(final NewUsersList newUsersList, boolean z, final View view) {
        if (newUsersList == null) {
            Intrinsics.checkParameterIsNotNull(newUsersList, "tenantuser");
            throw null;
        }
        ArrayList<Long> arrayList = new ArrayList<>();
        Number id = newUsersList.getId();
        // A null id leaves the list empty, and the request is still built and sent with no ids.
        if (id != null) {
            arrayList.add(Long.valueOf(id.longValue()));
        }
        final AuthorizeNewUserRequestBody authorizeNewUserRequestBody = z ? new AuthorizeNewUserRequestBody(arrayList, null) : new AuthorizeNewUserRequestBody(null, arrayList);
        // Boolean.TRUE.equals treats a null or unset network value as offline.
        if (Boolean.TRUE.equals(getNetworkUtils().getNetworkState().getValue())) {
            CountViewModel countViewModel = this.viewModel;
            if (countViewModel != null) {
                Objects.requireNonNull(countViewModel.repository);
                LiveData p = ExperienceApiProvider.getExperienceApi().processOnboardedPeople(authorizeNewUserRequestBody);
                if (p != null) {
                    p.observe(this, new Observer() {
                        @Override
                        public void onChanged(Object obj) {
                            ApiResponse apiResponse2 = (ApiResponse) obj;
                            // Success: the clicked row is removed locally instead of reloading the
                            // whole list.
                            if (apiResponse2 instanceof ApiSuccessResponse) {
                                TenantUserItem adapter = TenantAuthFragment.getAdapter(TenantAuthFragment.this);
                                List<NewUsersList> list = TenantAuthFragment.getAdapter(TenantAuthFragment.this).items;
                                if (list != null) {
                                    // indexOf relies on NewUsersList equality. An item no longer
                                    // in the list is skipped, because -1 would make remove throw
                                    // IndexOutOfBoundsException.
                                    int indexOf = list.indexOf(newUsersList);
                                    if (indexOf < 0) {
                                        return;
                                    }
                                    // Removes the row from the same items list the index came
                                    // from, then notifies the adapter so that only that row is
                                    // animated away.
                                    List<NewUsersList> list2 = adapter.items;
                                    if (list2 != null) {
                                        list2.remove(indexOf);
                                    }
                                    adapter.notifyItemRemoved(indexOf);
                                    TenantAuthFragment.getAdapter(TenantAuthFragment.this);
                                    // The clicked row view is required here; a null view throws
                                    // after the row has already been removed.
                                    if (view == null) {
                                        Intrinsics.checkParameterIsNotNull(view, "view");
                                        throw null;
                                    }
                                    // Slides the clicked view out to the right over 500 ms.
                                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.slide_out_right);
                                    Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima\u2026slide_out_right\n        )");
                                    loadAnimation.setDuration(500L);
                                    view.startAnimation(loadAnimation);
                                    TenantAuthFragment tenantAuthFragment = TenantAuthFragment.this;
                                    CountViewModel countViewModel = tenantAuthFragment.viewModel;
                                    if (countViewModel != null) {
                                        // Publishes the count of the shortened list, so 3 rows
                                        // before the click gives 2, and sets the shared
                                        // AppContextHolder.refreshRequired flag.
                                        List<NewUsersList> list3 = TenantAuthFragment.getAdapter(tenantAuthFragment).items;
                                        countViewModel.countLiveData.setValue(list3 != null ? list3.size() : 0);
                                        AppContextHolder.refreshRequired = true;
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // A null items list on success throws through throwNpe.
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (apiResponse2 instanceof ApiEmptyResponse) {
                                CommonUtilities.DialogHelper dialogs = CommonUtilities.DialogHelper;
                                Context context = TenantAuthFragment.this.getContext();
                                if (context != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                                    String message = dialogs.getErrorMessage(context, ((ApiEmptyResponse) apiResponse2).code);
                                    View view2 = TenantAuthFragment.getBinding(TenantAuthFragment.this).getRoot();
                                    Intrinsics.checkExpressionValueIsNotNull(view2, "binding.root");
                                    AppUtils.showSnackbar(view2, message, 0);
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (apiResponse2 instanceof ErrorState) {
                                View view3 = TenantAuthFragment.getBinding(TenantAuthFragment.this).getRoot();
                                Intrinsics.checkExpressionValueIsNotNull(view3, "binding.root");
                                String errorText = TenantAuthFragment.this.getString(R.string.error_message_unknown_error);
                                Intrinsics.checkExpressionValueIsNotNull(errorText, "getString(R.string.error_message_unknown_error)");
                                AppUtils.showSnackbar(view3, errorText, 0);
                            }
                        }
                    });
                }
                // If processOnboardedPeople returns no LiveData, the method ends here with nothing
                // shown to the user.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Offline branch: nothing is sent, and the user only sees the no-internet message.
        RequestBaseBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            View view2 = fragmentBinding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view2, "binding.root");
            String noInternetText = getString(R.string.no_internet_message);
            Intrinsics.checkExpressionValueIsNotNull(noInternetText, "getString(R.string.no_internet_message)");
            AppUtils.showSnackbar(view2, noInternetText, 0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static accessor used by the anonymous observers; it returns the adapter or throws, and never
     * returns null.
     */
    public static final TenantUserItem getAdapter(TenantAuthFragment tenantAuthFragment) {
        TenantUserItem tenantUserItem = tenantAuthFragment.tenantAuthAdapter;
        if (tenantUserItem != null) {
            return tenantUserItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tenantAuthAdapter");
        throw null;
    }

    /**
     * Same pattern as getAdapter, for the view binding.
     */
    public static final RequestBaseBinding getBinding(TenantAuthFragment tenantAuthFragment) {
        RequestBaseBinding fragmentBinding = tenantAuthFragment.binding;
        if (fragmentBinding != null) {
            return fragmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Puts a fetched list into the adapter, or shows the no-data state when there is nothing to
     * list.
     */
    public static final void showTenants(TenantAuthFragment tenantAuthFragment, List list) {
        int i;
        // i is 1 for a null or empty list and 0 otherwise; for example, [] leads to the no-data
        // branch and a list of 2 leads to submitList.
        if (list == null || list.isEmpty()) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            TenantUserItem tenantUserItem = tenantAuthFragment.tenantAuthAdapter;
            if (tenantUserItem != null) {
                Intrinsics.checkParameterIsNotNull(list, "data");
                // The diff callback is built from the adapter, its current items and the new list,
                // so only changed rows are updated before the layout animation replays.
                tenantUserItem.submitList(list, new NewUsersDiffCallback(tenantUserItem, list, tenantUserItem.items, list));
                RequestBaseBinding fragmentBinding = tenantAuthFragment.binding;
                if (fragmentBinding != null) {
                    fragmentBinding.recyclerView.scheduleLayoutAnimation();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tenantAuthAdapter");
                throw null;
            }
        } else {
            String noDataText = tenantAuthFragment.getString(R.string.text_no_data);
            Intrinsics.checkExpressionValueIsNotNull(noDataText, "getString(R.string.text_no_data)");
            // The no-data text goes through the same showError path as failures, with 200 passed
            // as the code.
            tenantAuthFragment.showError(200, noDataText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The retry button on the error layout resets the state with the first flag true and calls
     * loadTenants again; binding must already be set, or this throws.
     */
    @Override
    public void bindContent() {
        RequestBaseBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            fragmentBinding.someErrorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TenantAuthFragment.this.showState(true, false, "", false, 0);
                    TenantAuthFragment.this.loadTenants();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Applies the given View visibility constant to bottomLayout only; the progress bar and
     * rootLayout are not changed.
     */
    @Override
    public void setLoadingState(int i) {
        RequestBaseBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            LinearLayout linearLayout = fragmentBinding.bottomLayout;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.statusBackgroundMocker");
            linearLayout.setVisibility(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Applies the given View visibility constant to the swipe-refresh container that holds the
     * list.
     */
    @Override
    public void setBodyVisibility(int i) {
        RequestBaseBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = fragmentBinding.refreshLayout;
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "binding.layoutParentSwipeRefresh");
            swipeRefreshLayout.setVisibility(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Gives the progress bar the flag and rootLayout its negation, each converted by
     * visibilityOrGone, so the two views always receive opposite flags: true shows loading and
     * hides the content.
     */
    public final void setLoadingState(boolean z) {
        RequestBaseBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            ProgressBar progressBar = fragmentBinding.progressBar;
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressCircular");
            // viewModel holds a CountViewModel, which is assignable to AuthViewModel, the type
            // that provides visibilityOrGone.
            AuthViewModel authViewModel = this.viewModel;
            if (authViewModel != null) {
                progressBar.setVisibility(authViewModel.visibilityOrGone(z));
                RequestBaseBinding fragmentBinding2 = this.binding;
                if (fragmentBinding2 != null) {
                    ViewGroup constraintLayout = fragmentBinding2.rootLayout;
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.layoutChildConstraint");
                    AuthViewModel authViewModel2 = this.viewModel;
                    if (authViewModel2 != null) {
                        constraintLayout.setVisibility(authViewModel2.visibilityOrGone(!z));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
