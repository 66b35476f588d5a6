package com.elsavo.experience.ui.request.success;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.elsavo.experience.ui.request.details.RequestItemDetailActivity;

import d0.m.d;

import app.ui.binding.RequestConfirmBinding;

/**
 * Confirmation screen offering to create another request, close, or view the created request
 */

public final class RequestConfirmationActivity extends AsglBaseActivity {

    public RequestConfirmBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarStyle( true );

        binding =
            (RequestConfirmBinding) d.e(this, R.layout.activity_confirmation_request);

        Intent intent = getIntent();
        // A missing extra stays null, so navigateTo leaves the reference off the intent.
        String workOrderRef = intent != null ? intent.getStringExtra("WORKORDER_REF_KEY") : null;

        binding.createRequestButton.setOnClickListener(new ActionClickListener(0, this));

        binding.returnHomeButton.setOnClickListener( new ActionClickListener(1, this) );

        // Only the class of the passed instance matters. navigateTo never starts or uses the
        // instance itself.
        binding.viewRequestButton.setOnClickListener(
            view -> navigateTo(this, new RequestItemDetailActivity(), workOrderRef)
        );
    }

    /**
     * Starts the given activity, passing the work order reference if present, and finishes this one
     *
     * @param activity - starting activity to begin navigation after a request is complete
     * @param intentClass - target activity
     * @param referenceNumber - WorkOrder reference number of item to be populated in the detail view
     */
    public final static void navigateTo(RequestConfirmationActivity activity,
                                        Activity intentClass,
                                        String referenceNumber) {
        Intent intent = new Intent(activity, intentClass.getClass() );

        // A null reference leaves WORKORDER_REF_KEY off the intent, as with the create-request
        // path. The detail screen then keeps its empty default.
        if (referenceNumber != null)
            intent.putExtra("WORKORDER_REF_KEY", referenceNumber);

        activity.startActivity(intent);
        // Finishing removes the confirmation screen, so Back from the target does not return to
        // it.
        activity.finish();
    }
}
