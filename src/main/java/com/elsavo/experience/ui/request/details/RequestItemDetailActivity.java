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

import d0.j.b.f;

import app.livedata.LiveEventRegistry;
import app.onboarding.ExperienceViewModel;
import app.request.detail.RequestItemClickListener;
import app.request.detail.RequesterDataObserver;
import app.ui.binding.ActivityRequestItemDetailBinding;

import y.d;
import y.a.k;
import y.q.b.i;
import y.q.b.r;
import y.q.b.w;

public final class RequestItemDetailActivity extends AsglBaseActivity {

    /**
     * The empty default stays when the intent or its extra is missing, so the observer never
     * receives null.
     */
    public String workOrderRef = "";

    public ActivityRequestItemDetailBinding binding;

    /**
     * ViewModelInitializer supplies the value read back through getExperienceViewModel.
     */
    public final d reqDetailsViewModel = h.j.a.a.V1(new ViewModelInitializer());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarStyle( true );

        binding = (ActivityRequestItemDetailBinding)
                d0.m.d.e( this, R.layout.activity_request_item_detail );

        binding.setViewModel(getExperienceViewModel());

        TextView pageTitle = binding.toolbar.titleTv;
        pageTitle.setText(this.getResources().getString(R.string.title_request_details));

        ImageView btnBack = binding.toolbar.btnBack;
        btnBack.setVisibility(View.VISIBLE);

        ImageButton btnMessage = binding.toolbar.ivMessage;
        // INVISIBLE keeps the icon's space in the toolbar. Disabling it as well stops it from
        // taking clicks.
        btnMessage.setVisibility(View.INVISIBLE);

        binding.toolbar.ivMessage.setEnabled(false);

        binding.toolbar.btnBack.setOnClickListener(new RequestItemClickListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            String refExtra = intent.getStringExtra("WORKORDER_REF_KEY");
            if (refExtra != null) {
                this.workOrderRef = refExtra;
            }
        }

        // The local copy is taken only after the extra is applied, so the observer gets the
        // resolved reference or the empty default.
        String workOrderRef = this.workOrderRef;

        LiveEventRegistry registry = LiveEventRegistry.instance;

        RequesterDataObserver requesterDataObserver =
                new RequesterDataObserver<>(this, workOrderRef);

        registry.observe(2,
                this,
                requesterDataObserver);
    }

    /**
     * Index 0 describes reqDetailsViewModel and its getter signature.
     */
    public static final y.a.k[] propertyRefs = {
            w.e(new r(w.a(RequestItemDetailActivity.class), "reqDetailsViewModel",
                    "getReqDetailsViewModel()Lcom/elsavo/experience/ui/request/details/viewmodel/RequestItemDetailViewModel;")) };

    /**
     * The cast matches the ExperienceViewModel type that ViewModelInitializer creates. Do not call
     * this before onCreate, since the binding is not set until then.
     */
    public final ExperienceViewModel getExperienceViewModel() {
        d lazy = this.reqDetailsViewModel;
        y.a.k property = propertyRefs[0];

        return (ExperienceViewModel) lazy.getValue();
    }

    /**
     * binding is assigned in onCreate, so calling this earlier fails.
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
        // Static, so the activity is passed in explicitly, and its binding must already be set.
        ActivityRequestItemDetailBinding binder = context.binding;
        ViewGroup requestDetailLayout = binder.requestDetailLayout;
        // The two layouts get opposite flags. The detail layout follows isAvailable and the
        // no-internet layout follows its negation.
        requestDetailLayout.setVisibility( context.getExperienceViewModel().visibilityOrGone( isAvailable ) );

        LinearLayout noInternetLayout = binder.noInternetLayout;
        noInternetLayout.setVisibility( context.getExperienceViewModel().visibilityOrGone( !isAvailable ) );
    }

    private final class ViewModelInitializer extends i implements y.q.a.a{
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            AsglBaseActivity activity = RequestItemDetailActivity.this;
            // The view model comes from the activity's getFactory2 factory, keyed by the
            // ExperienceViewModel class.
            return (ExperienceViewModel) f.K(activity, activity.getFactory2()).a(ExperienceViewModel.class);
        }
    }
}
