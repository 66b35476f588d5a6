/*
 * Fragment that shows person passes as a swipeable carousel, with a tab-strip page indicator and a
 * close link that finishes the activity. onCreateView inflates the binding, builds the adapter and
 * sets up the pager's transformer and decoration. onStart then attaches the indicator and observes
 * the stored pass list, which fills the adapter and swaps the progress spinner for the pager. The
 * viewWired flag limits that wiring to once per view, and onDestroyView clears it so a recreated
 * view is wired again.
 */
package app.help.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.angussystems.ola.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import app.auth.base.BaseFragment;
import app.common.ui.CarouselItemDecoration;
import app.common.ui.CarouselPageTransformer;
import app.home.adapters.QrCodeItem;
import app.portal.login.EmptyViewModel;
import app.prefs.live.PreferenceLiveData;
import app.ui.binding.ViewPagerTabsBinding;

public final class QrCodeFragment extends BaseFragment
{
    public final String LOG_TAG = "QRCodeFragment";

    public ViewPagerTabsBinding binding;
    public QrCodeItem qrCodeCarouselAdapter;

    public EmptyViewModel qrCodeViewModel;

    /**
     * True once onStart has attached the mediator and observer for the current view, and cleared
     * in onDestroyView. Without it, every restart would attach another mediator and another
     * observer to the same pager.
     */
    private boolean viewWired;

    @Override
    public void onStartUp()
    {
    }

    @Override
    public void bindContent()
    {
    }

    @Override
    public void onLoadingStarted()
    {
    }

    @Override
    public void onLoadingFinished()
    {
    }

    @Override
    public void setLoadingState(int param)
    {
    }

    @Override
    public void setBodyVisibility(int param)
    {
    }

    public QrCodeFragment()
    {

    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (viewWired) {
            return;
        }
        viewWired = true;

        final TabLayout indicator = binding.pageIndicator;
        final ViewPager2 viewPager2 = binding.viewpager;
        // The strategy sets nothing on a tab, so each tab is only a page dot, and the mediator
        // keeps the tab count and selection in step with the pager's adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(indicator, viewPager2, new TabLayoutMediator.TabConfigurationStrategy()
        {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            }
        });
        mediator.attach();

        // The view lifecycle owner is passed with the observer, which matches the per-view wiring
        // that viewWired guards.
        PreferenceLiveData personPassLive = new PreferenceLiveData("person_pass_id_pref_key_for_sp");
        d0.v.a.h(personPassLive, getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List personPasses = (List) value;
                // A null value leaves the spinner showing and the pager hidden. Any non-null list,
                // even an empty one, reveals the pager and indicator.
                if (personPasses != null) {
                    qrCodeCarouselAdapter.setItems(personPasses);
                    binding.progressCircular.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.VISIBLE);
                    binding.pageIndicator.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        setTag(LOG_TAG);

        //use dark status bar icons
        Activity activity = getActivity();
        // requireNonNull throws when the fragment is not attached, before the window is touched.
        Objects.requireNonNull(activity);
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // The light-status-bar flag replaces the decor view's other system UI flags rather than
        // adding to them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_qr_code, container, false);

        qrCodeViewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(EmptyViewModel.class);

        // Click listeners
        binding.tvClose.setOnClickListener(new View.OnClickListener()
                                       {
                                           @Override
                                           public void onClick(View v) {
                                               requireActivity().finish();
                                           }
                                       }
        );


        // onStart reads this adapter, so it has to exist before the view is returned.
        qrCodeCarouselAdapter = new QrCodeItem(requireActivity());

        ViewPager2 pager = binding.viewpager;
        pager.setAdapter(qrCodeCarouselAdapter);
        // Three pages on each side stay laid out, so neighbouring cards are already drawn when the
        // transformer shifts them into view.
        pager.setOffscreenPageLimit(3);

        float nextItemVisiblePx = getContext().getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float currentItemHorizontalMarginPx = getContext().getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Each neighbour is shifted by the peek width plus the current item's margin. For example,
        // a 40px peek and a 20px margin give a 60px shift.
        float pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx;
        CarouselPageTransformer mTransformerPassed = new CarouselPageTransformer(pageTranslationX);
        pager.setPageTransformer(mTransformerPassed);

        //decoration
        CarouselItemDecoration mCarouselItemDecoration = new CarouselItemDecoration(currentItemHorizontalMarginPx);
        pager.addItemDecoration(mCarouselItemDecoration);

        bindBackKey(binding.getRoot(), LOG_TAG);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewWired = false;
    }
}
