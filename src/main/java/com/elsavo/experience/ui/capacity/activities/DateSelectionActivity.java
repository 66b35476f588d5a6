/*
 * Shows DateSelectionFragment as the only content of the shared activity_common layout. onCreate
 * swaps a new fragment into fragment_container in one committed transaction, and back finishes the
 * whole activity.
 */
package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import app.reservation.ui.DateSelectionFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public final class DateSelectionActivity extends AsglBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Objects.requireNonNull(DateSelectionFragment.Companion);
        transaction.replace(R.id.fragment_container, new DateSelectionFragment());
        // The entry goes on the back stack, but onBackPressed finishes the activity instead of
        // popping it.
        transaction.addToBackStack((String)null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();

    }
}
