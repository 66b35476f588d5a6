/*
 * Fragment listing the current requester's requests, with pull-to-refresh, a retry button, and
 * empty, error and no-permission states shown through BaseFragment's showState and showError.
 * onCreateView has to run first, because it sets the binding, view model and adapter that every
 * later method dereferences. loadRequests asks the experience API for the requester's requests and
 * observes the response. It fills the adapter or shows the empty or error state, then stops the
 * refresh spinner. Reloads come from retry, swipe, onLoadingFinished on an empty list, and
 * onHiddenChanged when the shared refreshRequestList flag is set. A tapped item's reference opens
 * RequestItemDetailActivity.
 */
package app.help.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.request.details.RequestItemDetailActivity;
import com.elsavo.sdk.common.models.experience.response.Requester;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.auth.base.BaseFragment;
import app.common.AppContextHolder;
import app.environment.EnvironmentDialogs;
import app.experience.provider.ExperienceApiProvider;
import app.home.adapters.RequestListItem;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.portal.login.DataViewModel;
import app.prefs2.SessionPrefs;
import app.ui.binding.NoRequestsBaseBinding;
import app.ui.binding.PropertyListContentBaseBinding;
import app.ui.binding.SomeErrorBaseBinding;
import ui.callbacks.BooleanCallback;
import ui.callbacks.StringCallback;

public final class RequestListFragment extends BaseFragment implements StringCallback
{
    public RequestListItem requestListAdapter;
    public DataViewModel requestListViewModel;

    public final String LOG_TAG = "Request List";
    public PropertyListContentBaseBinding binding;

    /**
     * Read only in onCreateView, where it chooses between the back image, which finishes the
     * activity, and the plain toolbar icon.
     */
    public boolean showBackButton;
    /**
     * Set only when the host context implements BooleanCallback, and left null otherwise.
     */
    public BooleanCallback callback;

    public RequestListFragment(boolean showBackButton)
    {
        this.showBackButton = showBackButton;
    }

    // The framework re-creates a fragment through this form, after a rotation or a restore.
    public RequestListFragment()
    {
        this(false);
    }

    @Override
    public void bindContent() {
        binding.errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View v) {
                // Retry shows the progress header, while a swipe refresh relies on its own
                // spinner.
                loadRequests(true);
            }
        });
    }

    @Override
    public void setLoadingState(int v) {
        LinearLayout statusBackgroundMocker = this.binding.emptyLayout;
        statusBackgroundMocker.setVisibility(v);
    }

    @Override
    public void setBodyVisibility(int v) {
        ViewGroup viewGroup = this.binding.pullRefreshLayout;
        viewGroup.setVisibility(v);

    }

    @Override
    public void onLoadingFinished() {
        showState(true, false, "", false, 0);

        List items = this.requestListAdapter.items;

        // A null item list is skipped. Only a list known to be empty starts a fresh load, with the
        // progress header shown.
        if (items != null && items.size() == 0) {
            this.setProgressVisible(true);
            this.loadRequests(true);

        }

    }

    @Override
    public void onLoadingStarted()
    {
        List items = requestListAdapter.items;
        boolean show;
        int position;
        // An empty list passes false as the first showState argument, and a null or non-empty list
        // passes true.
        if (items != null && items.size() == 0)
        {
            show = false;
            position = 31;
        }
        else
        {
            show = true;
            position = 30;
        }
        // position 31 leaves show at its default false, which show already holds.
        showState(show, false, "", false, 0);
    }

    public final void loadRequests(boolean showProgress)
    {
        // The header is shown before it is known whether a call can be made. With no requester or
        // no reference number, no request is sent and the header stays as set.
        setProgressVisible(showProgress);
        Object findAllOrders;
        findAllOrders = null;

        final DataViewModel viewModel = requestListViewModel;
        Requester manager = viewModel.getRequester();
        if (manager != null)
        {
            String requesterRefNum = manager.getRequesterRefNum();
            if (requesterRefNum != null)
            {
                // Results are sorted by requestDate, with the third argument given as the string
                // "false". The returned object is used as LiveData below.
                findAllOrders = ExperienceApiProvider.getExperienceApi().searchRequests(requesterRefNum, "requestDate", "false");
            }
        }

        if (findAllOrders != null)
        {
            // The fragment itself, not its view lifecycle, is passed as the owner here.
            d0.v.a.h((LiveData) findAllOrders, RequestListFragment.this, new Observer() {

                @Override
                public void onChanged(Object value) {
                    ApiResponse response = (ApiResponse) value;
                    if (response instanceof ApiSuccessResponse) {
                        List entries = (List) ((ApiSuccessResponse) response).data;
                        // The progress header is hidden on both success and error.
                        RequestListFragment.this.setProgressVisible(false);

                        RequestListFragment requestListFragment = RequestListFragment.this;
                        // An empty result leaves the adapter's existing items in place and shows
                        // the empty state instead.
                        if (!entries.isEmpty()) {
                            RequestListItem baseListAdapter = requestListFragment.requestListAdapter;
                            baseListAdapter.setItems(entries);
                        } else {
                            requestListFragment.showState(false, false, "", true, 0);
                        }

                    } else if (response instanceof ErrorState) {
                        ErrorState errorState = (ErrorState) response;
                        int code = errorState.code;
                        RequestListFragment.this.setProgressVisible(false);
                        RequestListFragment.this.showError(code, errorState.message);
                    }
                    // This is reached for every response type, so the swipe spinner also stops on
                    // responses that are neither success nor error.
                    PropertyListContentBaseBinding currentBinding = RequestListFragment.this.binding;

                    SwipeRefreshLayout refreshLayout = currentBinding.pullRefreshLayout;
                    refreshLayout.setRefreshing(false);

                }
            });
        }

    }
    @Override
    public void onStartUp() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BooleanCallback) {
            this.callback = (BooleanCallback) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setTag(LOG_TAG);

        PropertyListContentBaseBinding binding = PropertyListContentBaseBinding.inflate(layoutInflater,  viewGroup, false);
        this.binding = binding;

        LinearLayout noInternetLayout = binding.bottomLayout;
        LinearLayout someErrorLayout = this.binding.loadingLayout;
        NoRequestsBaseBinding noInternet = this.binding.noInternetLayout;
        SomeErrorBaseBinding someError = this.binding.errorLayout;
        // Hands BaseFragment the layouts and included bindings it switches between for its states.
        // The fifth and eighth slots are null.
        setViews(noInternetLayout, someErrorLayout, noInternet, someError, null,
                this.binding.listContainer, this.binding.noDataLayout, null);

        DataViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(DataViewModel.class);

        this.requestListViewModel = viewModel;
        binding = this.binding;
        viewModel = this.requestListViewModel;

        // The layout binds to the view model directly through setPropertyModel.
        binding.setPropertyModel(viewModel);
        binding = this.binding;

        TextView titleTextView = binding.toolbarLayout.titleText;
        titleTextView.setText(this.getResources().getString(R.string.title_my_request));


        if (this.showBackButton) {
            ImageView btnBack = binding.toolbarLayout.logoImage;
            btnBack.setVisibility(View.VISIBLE);

            binding.toolbarLayout.logoImage.setOnClickListener(new FinishActivityClickListener(this));
        } else {
            ImageView logoBtn = binding.toolbarLayout.iconImage;
            logoBtn.setVisibility(View.VISIBLE);

            ImageView btnBack = binding.toolbarLayout.logoImage;
            btnBack.setVisibility(View.GONE);
        }


        LinearLayout statusBackgroundMocker = binding.emptyLayout;
        statusBackgroundMocker.setVisibility(View.VISIBLE);

        statusBackgroundMocker = binding.emptyLayout;
        // The status bar padding goes on emptyLayout, the same view that setLoadingState toggles.
        this.applyStatusBarPadding(statusBackgroundMocker);

        Context context = this.requireContext();

        // The fragment, which implements StringCallback, is passed to the adapter together with
        // the context.
        this.requestListAdapter = new RequestListItem(context, this);

        RecyclerView rv = binding.propertyList;
        rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        RequestListItem adapter = this.requestListAdapter;

        rv.setAdapter(adapter);
        binding.pullRefreshLayout.setColorSchemeResources(R.color.refresh_progress_color);
        SwipeRefreshLayout refreshLayout = binding.pullRefreshLayout;
        // A swipe calls loadRequests(false), so only the swipe spinner shows, and the response
        // observer turns it off.
        refreshLayout.setOnRefreshListener(new RequestListRefreshListener(this));

        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public final void setProgressVisible(boolean visible) {
        RelativeLayout progress = this.binding.headerLayout;
        // 0 and 8 are View.VISIBLE and View.GONE.
        progress.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean canRequest;

        Requester requester = SessionPrefs.Companion.getRequester();
        if (requester != null) {

            Boolean canMakeRequests = requester.getCanMakeRequests();
                // A requester whose canMakeRequests is null causes a NullPointerException instead
                // of being treated as false.
                if (canMakeRequests == null) {
                    throw new NullPointerException();
                }
                else {
                    canRequest = canMakeRequests;
                }


        }
        else
        {
            canRequest = false;
        }

        // With no requester, or one that may not make requests, showState runs with its fourth
        // argument true, as for an empty result. This check repeats on every start.
        if (!canRequest) {
            showState(true, false, "", true, 0);
        }

    }

    @Override
    public void onHiddenChanged(boolean hide) {
        boolean refreshWorkOrder = AppContextHolder.refreshRequestList;

        // The flag is a static in AppContextHolder. It is cleared before loading, so one set flag
        // causes one reload, the next time the fragment is shown.
        if (!hide && refreshWorkOrder) {
            AppContextHolder.refreshRequestList = false;
            this.loadRequests(true);

        }
        // The tag is reset whether the fragment is being hidden or shown.
        setTag(LOG_TAG);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onValue(final String workOrderRef)
    {
        // The reference is passed as the WORKORDER_REF_KEY extra, and the LinkedHashMap keeps
        // insertion order.
        Map responseData = new LinkedHashMap();
        String key = "WORKORDER_REF_KEY";

        responseData.put(key, workOrderRef);
        Context context = this.requireContext();
        EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(context, new RequestItemDetailActivity(), responseData, 335544320, null);

    }
}
