/*
 * Lists the mobile keys held by the host activity in a pull-to-refresh RecyclerView. onAttach
 * captures the host as keysHost and onCreateView builds the binding, the adapter and the toolbar.
 * onResume lists the keys when the host's s() check passes, then requests an endpoint update with
 * this fragment as the progress callback. When that transaction completes, loadMobileKeys reads
 * the list again, puts it into the adapter and shows or hides the empty-state view. Pull to
 * refresh and logo taps go to listener classes that are given this fragment.
 */
package app.hid.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.angussystems.ola.R;
import com.hid.origo.api.OrigoMobileKey;
import com.hid.origo.api.OrigoMobileKeysException;
import com.hid.origo.api.OrigoMobileKeysProgressCallback;

import app.auth.base.BaseFragment;
import app.ui.binding.RefreshListBaseBinding;
import app.ui.keys.KeyListAdapter;
import app.mobilekey.session.ProgressHolder;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Shows the mobile keys and reloads them on pull to refresh or after an endpoint update.
 */
public final class HidKeyListFragment extends BaseFragment implements OrigoMobileKeysProgressCallback {
    /**
     * Set in onCreateView; loadMobileKeys and setBodyVisibility dereference it, so they must not
     * run before the view is created.
     */
    public RefreshListBaseBinding binding;
    public KeyListAdapter hidKeyListAdapter;
    /**
     * Holds the last list read from the host. A failed read leaves it untouched, so an earlier
     * list survives a thrown listing exception.
     */
    public List<? extends OrigoMobileKey> mobileKeys;
    public h.i.a.a keysHost;

    @Override
    public void onStartUp() {
    }

    @Override
    public void setLoadingState(int percentage) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.activity_hid_mobile_list, group, false);
        this.binding = (RefreshListBaseBinding) inflated;
        Context context = requireContext();
        // One adapter is created per view; loadMobileKeys attaches it to the RecyclerView again
        // and replaces its items on every reload.
        this.hidKeyListAdapter = new KeyListAdapter(context);

        binding.toolbarLayout.logoImage.setVisibility(View.VISIBLE);
        binding.toolbarLayout.titleText.setText(getString(R.string.keys_title));
        binding.toolbarLayout.logoImage.setOnClickListener(new EndpointUpdateBackClickListener(this));

        RefreshListBaseBinding baseBinding = binding;
        LinearLayout statusBackgroundMocker = baseBinding.statusBackgroundMocker;
        // The status-bar padding is applied by the base class before the row is made visible.
        applyStatusBarPadding(statusBackgroundMocker);

        statusBackgroundMocker.setVisibility(View.VISIBLE);

        baseBinding.keysPullRefresh.setColorSchemeResources(R.color.refresh_progress_color);
        SwipeRefreshLayout pullRefresh = baseBinding.keysPullRefresh;
        // The offsets are unscaled pixels: the refresh spinner starts at 120 from the top and is
        // pulled down to 200.
        pullRefresh.setProgressViewOffset(false, 120, 200);
        baseBinding.keysPullRefresh.setOnRefreshListener(new EndpointUpdateRefreshListener(this));

        View view = binding.g;
        return view;
    }

    @Override
    public void bindContent() {

    }

    @Override
    public void handleMobileKeysError(final OrigoMobileKeysException origoMobileKeysException) {

    }

    @Override
    public void setBodyVisibility(final int visibility) {
        RefreshListBaseBinding baseBinding = binding;
        ViewGroup pullRefresh = baseBinding.keysPullRefresh;
        // Only the pull-refresh container is shown or hidden by this callback.
        pullRefresh.setVisibility(visibility);

    }

    @Override
    public void onProgressUpdate(ProgressHolder progressHolder) {

    }

    @Override
    public void handleMobileKeysTransactionCompleted() {
        // Runs as the completion callback of the endpoint update requested in onResume, so the
        // list is read again after the update.
        loadMobileKeys();
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // keysHost is assigned nowhere else, so the host must implement h.i.a.a; later calls
        // use keysHost without a check.
        if (context instanceof h.i.a.a) {
            keysHost = (h.i.a.a) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keys are listed only once the endpoint setup is complete, but the endpoint update below is
        // requested either way, with this fragment as its callback.
        h.i.a.a host = keysHost;
        if (host.s()) {
            loadMobileKeys();
        }
        h.i.a.a keysProvider = keysHost;
        // This is requested on every resume, including one where keys were just listed above, and
        // this fragment receives its progress and completion callbacks.
        keysProvider.getMobileKeys().endpointUpdate(this);
    }

    public final void loadMobileKeys() {
        try {
            h.i.a.a keysProvider = keysHost;
            // A thrown OrigoMobileKeysException is swallowed and the previous list stays in place;
            // when no list was loaded earlier, the null check below falls back to an empty one.
            mobileKeys = keysProvider.getMobileKeys().listMobileKeys();
        } catch (OrigoMobileKeysException ignored) {
        }
        if (mobileKeys == null) {
            mobileKeys = EmptyList.INSTANCE;
        }
        // An empty list shows the no-keys view. For example, a failed first read gives an empty
        // list, noMobileId set to VISIBLE and an adapter with no items.
        if (mobileKeys == null || mobileKeys.isEmpty()) {
            binding.noMobileId.setVisibility(View.VISIBLE);
        } else {
            binding.noMobileId.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = binding.cardList;
        Context context = requireContext();

        // The layout manager and adapter are set on every load, so the first load also binds the
        // list and later loads replace them with equivalent ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(hidKeyListAdapter);
        hidKeyListAdapter.setItems((List) mobileKeys);
        // Stops the pull-to-refresh spinner however the load went, including after a swallowed
        // exception.
        binding.keysPullRefresh.setRefreshing(false);
    }
}
