package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import d0.n.b.a;
import d0.n.b.r;

import app.reservation.ui.SpaceSelectionFragment;

import java.util.Objects;

/**
 * Hosts a SpaceSelectionFragment in the fragment_container of the shared activity_common layout.
 */
public final class SpaceSelectionActivity extends AsglBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common);

        //Add content fragment
        r fragmentManager = this.C();

        a transaction = new a(fragmentManager);
        Objects.requireNonNull(SpaceSelectionFragment.Companion);
        transaction.f(R.id.fragment_container, new SpaceSelectionFragment());
        transaction.c((String)null);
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
