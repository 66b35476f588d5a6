package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import d0.n.b.a;
import d0.n.b.r;

import app.reservation.ui.TimeSelectionFragment;

import java.util.Objects;

/**
 * Hosts a TimeSelectionFragment built from the reservation extras of the launching intent.
 */
public final class TimeSelectionActivity extends AsglBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // A missing string extra reaches the fragment as null. A missing location-hours flag
        // becomes false.
        String startTime = this.getIntent().getStringExtra("reserve_start_time");
        String endTime = this.getIntent().getStringExtra("reserve_end_time");
        boolean locationHours = this.getIntent().getBooleanExtra("reserve_location_hours", false);
        String fullyBooked = this.getIntent().getStringExtra("reserve_fully_booked");
        String locationName = this.getIntent().getStringExtra("reserve_location_name");
        r fragmentManager = this.C();

        a transaction = new a(fragmentManager);
        Objects.requireNonNull(TimeSelectionFragment.Companion);
        transaction.f(R.id.fragment_container, new TimeSelectionFragment(startTime, endTime, locationHours, fullyBooked, locationName));
        transaction.c((String) null);
        transaction.d();
    }

    /**
     * The default back handling is skipped, and back always finishes this activity.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
