/*
 * Opens TimeSelectionFragment in the shared container and passes it the reservation window and
 * location details read from the launching intent's extras. Back finishes the activity rather than
 * popping the fragment transaction.
 */
package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.reservation.ui.TimeSelectionFragment;

import java.util.Objects;

public final class TimeSelectionActivity extends AsglBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // Absent string extras come back as null and are passed on as null; the start and end
        // times are forwarded as strings without parsing.
        String startTime = this.getIntent().getStringExtra("reserve_start_time");
        String endTime = this.getIntent().getStringExtra("reserve_end_time");
        // A missing reserve_location_hours extra defaults to false.
        boolean locationHours = this.getIntent().getBooleanExtra("reserve_location_hours", false);
        String fullyBooked = this.getIntent().getStringExtra("reserve_fully_booked");
        String locationName = this.getIntent().getStringExtra("reserve_location_name");
        FragmentManager fragmentManager = this.getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Objects.requireNonNull(TimeSelectionFragment.Companion);
        // The arguments go in constructor order: start time, end time, location hours, fully
        // booked, location name.
        transaction.replace(R.id.fragment_container, new TimeSelectionFragment(startTime, endTime, locationHours, fullyBooked, locationName));
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
