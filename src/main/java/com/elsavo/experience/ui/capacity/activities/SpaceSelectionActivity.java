/*
 * Loads SpaceSelectionFragment into the fragment_container of activity_common in a single
 * committed transaction, and makes back close the whole activity.
 */
package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.reservation.ui.SpaceSelectionFragment;

import java.util.Objects;

public final class SpaceSelectionActivity extends AsglBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common);

        //Add content fragment
        FragmentManager fragmentManager = this.getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Objects.requireNonNull(SpaceSelectionFragment.Companion);
        transaction.replace(R.id.fragment_container, new SpaceSelectionFragment());
        // The transaction is recorded on the back stack with no name, yet onBackPressed calls
        // finish, so one press of back leaves the screen instead of first removing the fragment.
        transaction.addToBackStack((String)null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
