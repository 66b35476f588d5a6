/*
 * Shows one post, identified by the post_id intent extra, in a data-bound layout with a toolbar,
 * the post item, and going, not going and maybe buttons. A PostDetailViewModel, obtained lazily
 * from the activity's ViewModelStore and factory, supplies visibility values. A NetworkMonitor
 * started on first resume feeds connection state to an observer. setConnectionViews and setLoading
 * give each pair of views complementary flags through the view model. The like, message and share
 * controls start hidden and disabled.
 */
package com.elsavo.experience.ui.detail;

import android.view.View;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.experience.utils.enums.ITEM_TYPE;
import com.google.android.material.button.MaterialButton;

import app.environment.NetworkMonitor;
import app.environment.ViewModelFactory;
import app.help.webview.ImagePagerController;
import app.postdetail.BackClickListener;
import app.postdetail.ConnectionStateObserver;
import app.postdetail.viewmodel.PostDetailViewModel;
import app.ui.binding.EventDetailBinding;

import unnamed.OptionClickListener;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import y.q.b.w;
import y.v.i;

public final class PostDetailActivity extends AsglBaseActivity implements ImagePagerController.ImageActionListener {
    /**
     * Set in onCreate from the post_id extra; it stays null when the intent or the extra is
     * missing.
     */
    public String postId;
    /**
     * Assigned in onCreate, and the static helpers and setLoading dereference it, so they must
     * only run after onCreate.
     */
    public EventDetailBinding binding;
    public boolean isEvent;
    public boolean isLiked;
    public boolean isMessaged;
    public boolean isShared;
    private NetworkMonitor connectionMonitor;

    /**
     * Resolved on the first getValue; the factory and store suppliers run only then, not during
     * construction.
     */
    public final Lazy postDetailViewModel$delegate;
    public static final KProperty[] $$delegatedProperties = new KProperty[]{w.e(new PropertyReference1Impl(w.a(PostDetailActivity.class), "postDetailViewModel", "getPostDetailViewModel()Lcom/elsavo/experience/ui/detail/viewmodel/PostDetailViewModel;"))};

    public PostDetailActivity() {
        // Supplies the activity's view model factory to the lazy view model
        final class FactoryProvider extends y.q.b.i implements y.q.a.a {
            @Override
            public Object invoke() {
                ViewModelFactory factory = PostDetailActivity.this.getFactory();
                // A null factory never reaches the delegate. If Intrinsics.throwNpe() returns, throw null raises
                // a NullPointerException.
                if (factory == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return factory;
            }

            public FactoryProvider() {
                super(0);
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        // ViewModelLazy looks up or creates the view model in the activity's ViewModelStore, so
        // the same instance survives configuration changes for as long as the store lives.
        postDetailViewModel$delegate = new ViewModelLazy<>(w.a(PostDetailViewModel.class), new ViewModelStoreSupplier(this), factoryProvider);
    }

    public final PostDetailViewModel getPostDetailViewModel() {
        PostDetailViewModel viewModel = (PostDetailViewModel) postDetailViewModel$delegate.getValue();
        return viewModel;
    }

    /**
     * Static accessor for collaborators outside the class; it returns null before onCreate has
     * run.
     */
    public static final EventDetailBinding getBinding(PostDetailActivity activity) {
        return activity.binding;
    }


    /**
     * The default back handling is skipped, and back always finishes the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setStatusBarStyle(true);

        ViewDataBinding dataBinding = d0.m.d.e(this, R.layout.activity_post_detail);

        // The cast throws ClassCastException if the binding made for activity_post_detail is not
        // an EventDetailBinding.
        this.binding = (EventDetailBinding)dataBinding;
        // The messages icon is set and disabled here and then hidden further down, so of the two
        // toolbar images only the back arrow stays visible.
        this.binding.toolbar.secondaryImage.setImageDrawable(this.getDrawable(R.drawable.messages_transparent));
        this.binding.toolbar.secondaryImage.setEnabled(false);
        this.binding.toolbar.primaryImage.setVisibility(View.VISIBLE);
        this.binding.toolbar.primaryImage.setImageDrawable(this.getDrawable(R.drawable.ic_arrow_back_btn));
        this.binding.toolbar.primaryImage.setOnClickListener(new BackClickListener(this));
        Intent intent = this.getIntent();
        if (intent != null) {
            this.postId = intent.getStringExtra("post_id");
        } else {
            this.postId = null;
        }

        // The result is discarded; the call forces the lazy view model to be created during
        // onCreate rather than on first use.
        this.getPostDetailViewModel();
        // INVISIBLE keeps these buttons' space in the layout; they are also disabled further down.
        this.binding.highlightItem.shareButton.setVisibility(View.INVISIBLE);
        this.binding.highlightItem.likeButton.setVisibility(View.INVISIBLE);
        this.binding.highlightItem.messageButton.setVisibility(View.INVISIBLE);
        this.binding.toolbar.secondaryImage.setVisibility(View.INVISIBLE);


        // When this check passes, the post is treated as an event; otherwise the constraint layout
        // is set GONE and takes no space.
        if (i.e("", ITEM_TYPE.Event.getType(), false)) {
            isEvent = true;
            this.binding.constraintLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.constraintLayout.setVisibility(View.GONE);
        }

        // One OptionClickListener type serves all three answer buttons, told apart by index: 0
        // going, 1 not going, 2 maybe.
        OnClickListener listener = new OptionClickListener(0, this);
        this.binding.goingButton.setOnClickListener(listener);
        listener = new OptionClickListener(1, this);
        this.binding.notGoingButton.setOnClickListener(listener);
        listener = new OptionClickListener(2, this);
        this.binding.maybeButton.setOnClickListener(listener);
        this.binding.highlightItem.likeButton.setEnabled(false);
        this.binding.highlightItem.messageButton.setEnabled(false);
        this.binding.highlightItem.shareButton.setEnabled(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // One NetworkMonitor is set up on the first resume, and its state is observed with this
        // activity as owner. Every resume checks the network again.
        if (connectionMonitor == null) {
            connectionMonitor = new NetworkMonitor(this);
            connectionMonitor.getNetworkState().observe(this, new ConnectionStateObserver<>(this));
        }
        connectionMonitor.checkNetworkStatus();
    }

    /**
     * Gives the scroll view the connected flag and the no-internet layout its negation (connected
     * ^ true), so visibilityOrGone sets the two views from opposite values.
     */
    public static final void setConnectionViews(PostDetailActivity activity, boolean connected) {
        ScrollView scrollView = activity.binding.scrollView;
        scrollView.setVisibility(activity.getPostDetailViewModel().visibilityOrGone(connected));
        LinearLayout noInternetLayout = activity.binding.noInternetLayout;
        noInternetLayout.setVisibility(activity.getPostDetailViewModel().visibilityOrGone(connected ^ true));
    }

    /**
     * The same colour resource drives both the background and the ripple, so the ripple matches
     * the background; the text appearance is applied first.
     */
    public static final void styleButton(PostDetailActivity activity, MaterialButton button, int colorRes, int textAppearanceRes) {
        button.setTextAppearance(textAppearanceRes);
        button.setBackgroundColor(activity.getColor(colorRes));
        button.setRippleColor(ColorStateList.valueOf(activity.getColor(colorRes)));
    }

    /**
     * Pairs views the same way as setConnectionViews: the progress circle follows loading and the
     * constraint layout follows its negation, so spinner and content get opposite values.
     */
    public final void setLoading(boolean loading) {
        ProgressBar progressCircular = this.binding.progressCircular;
        progressCircular.setVisibility(getPostDetailViewModel().visibilityOrGone(loading));
        ViewGroup constraintLayout = this.binding.constraintLayout;
        constraintLayout.setVisibility(getPostDetailViewModel().visibilityOrGone(loading ^ true));
    }

    /**
     * Image taps and selections from ImagePagerController are accepted but do nothing in this
     * activity.
     */
    @Override
    public void onImageTapped(int position) {
    }

    @Override
    public void onImageSelected(String originalImageUrl, String thumbnailImageUrl, String blurredImageUrl, String selectedId) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without an earlier onResume, in which case the monitor
        // was never created.
        if (connectionMonitor != null) {
            connectionMonitor.unregister();
        }
    }
}
