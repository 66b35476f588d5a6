/*
 * Presents LocationSelectionFragment inside fragment_container of the shared activity_common
 * layout by committing one replace transaction in onCreate. Pressing back finishes the activity
 * instead of reversing that transaction.
 */
package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.reservation.ui.LocationSelectionFragment;

import java.util.Objects;

public final class LocationSelectionActivity extends AsglBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Objects.requireNonNull(LocationSelectionFragment.Companion);
        // Each onCreate, including recreation after a configuration change, commits a replace with
        // a fresh fragment instance.
        transaction.replace(R.id.fragment_container, new LocationSelectionFragment());
        transaction.addToBackStack((String)null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
