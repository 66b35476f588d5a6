/*
 * Detail screen for one work order: it builds the data-bound layout and sets up a toolbar with a
 * visible back image and a hidden, disabled message button. It then reads the work order reference
 * from the launching intent and registers an observer for that reference with the shared
 * LiveEventRegistry. The ExperienceViewModel is created lazily through the activity's factory on
 * first access. Both helper methods read the binding and that view model, so they may only run
 * after onCreate has assigned the binding.
 */
package com.elsavo.experience.ui.request.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.livedata.LiveEventRegistry;
import app.onboarding.ExperienceViewModel;
import app.request.detail.RequestItemClickListener;
import app.request.detail.RequesterDataObserver;
import app.ui.binding.ActivityRequestItemDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import y.q.b.i;
import y.q.b.w;

public final class RequestItemDetailActivity extends AsglBaseActivity {

    /**
     * Stays empty when the intent or its WORKORDER_REF_KEY extra is missing, and that empty string
     * is what the observer then receives.
     */
    public String workOrderRef = "";

    public ActivityRequestItemDetailBinding binding;

    /**
     * Created on the first getValue through ViewModelInitializer, and the first access happens at
     * binding.setItem in onCreate.
     */
    public final Lazy reqDetailsViewModel = LazyKt.lazy(new ViewModelInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarStyle( true );

        binding = (ActivityRequestItemDetailBinding)
                d0.m.d.e( this, R.layout.activity_request_item_detail );

        binding.setItem(getExperienceViewModel());

        TextView pageTitle = binding.includeToolbar.titleText;
        pageTitle.setText(this.getResources().getString(R.string.title_request_details));

        ImageView btnBack = binding.includeToolbar.logoImage;
        btnBack.setVisibility(View.VISIBLE);

        ImageButton btnMessage = binding.includeToolbar.cancelButton;
        btnMessage.setVisibility(View.INVISIBLE);

        // INVISIBLE, unlike GONE, keeps the button's space in the toolbar, and the button is
        // disabled as well.
        binding.includeToolbar.cancelButton.setEnabled(false);

        binding.includeToolbar.logoImage.setOnClickListener(new RequestItemClickListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            String refExtra = intent.getStringExtra("WORKORDER_REF_KEY");
            if (refExtra != null) {
                this.workOrderRef = refExtra;
            }
        }

        String workOrderRef = this.workOrderRef;

        LiveEventRegistry registry = LiveEventRegistry.instance;

        // The observer gets this activity and the reference resolved above, and the registry
        // registers it with this activity as owner under event key 2.
        RequesterDataObserver requesterDataObserver =
                new RequesterDataObserver<>(this, workOrderRef);

        registry.observe(2,
                this,
                requesterDataObserver);
    }

    public static final KProperty[] propertyRefs = {
            w.e(new PropertyReference1Impl(w.a(RequestItemDetailActivity.class), "reqDetailsViewModel",
                    "getReqDetailsViewModel()Lcom/elsavo/experience/ui/request/details/viewmodel/RequestItemDetailViewModel;")) };

    public final ExperienceViewModel getExperienceViewModel() {
        Lazy lazy = this.reqDetailsViewModel;
        KProperty property = propertyRefs[0];

        return (ExperienceViewModel) lazy.getValue();
    }

    /**
     * Reads binding, so a call before onCreate has set the binding throws a NullPointerException,
     * and the view model maps the flag to a visibility value.
     */
    public final void setProgressVisible(boolean visible) {
        ProgressBar progressCircular = binding.progressCircular;
        progressCircular.setVisibility( getExperienceViewModel().visibilityOrGone( visible ) );
    }

    /**
     * Called to update the visibility of views/layouts based on existence of internet connection
     *
     * @param isAvailable - {@code true} if device/user is connected to the internet, otherwise {@code false}
     */
    public final static void updateViewsVisibility( RequestItemDetailActivity context, boolean isAvailable ) {
        // The detail layout takes the flag and the no-internet layout takes its negation, so the
        // two are always driven by opposite values.
        ActivityRequestItemDetailBinding binder = context.binding;
        ViewGroup requestDetailLayout = binder.requestDetailLayout;
        requestDetailLayout.setVisibility( context.getExperienceViewModel().visibilityOrGone( isAvailable ) );

        LinearLayout noInternetLayout = binder.llNoInternet;
        noInternetLayout.setVisibility( context.getExperienceViewModel().visibilityOrGone( !isAvailable ) );
    }

    private final class ViewModelInitializer extends i implements y.q.a.a{
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Using the activity as the ViewModelProvider owner scopes the instance to this
            // activity's view model store, so it survives configuration changes.
            AsglBaseActivity activity = RequestItemDetailActivity.this;
            // The view model comes from the activity's factory, keyed by the
            // ExperienceViewModel class.
            return (ExperienceViewModel) new ViewModelProvider(activity, activity.getFactory()).get(ExperienceViewModel.class);
        }
    }
}
