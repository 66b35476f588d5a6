package com.elsavo.experience.ui.capacity.activities;

import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import app.reservation.ui.DateSelectionFragment;

import d0.n.b.a;
import d0.n.b.r;

import java.util.Objects;

/**
 * Hosts a DateSelectionFragment in the fragment_container of the shared activity_common layout.
 */
public final class DateSelectionActivity extends AsglBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        r fragmentManager = this.C();
        a transaction = new a(fragmentManager);
        Objects.requireNonNull(DateSelectionFragment.Companion);
        transaction.f(R.id.fragment_container, new DateSelectionFragment());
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
