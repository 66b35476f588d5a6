/*
 * Home-screen view model built on AuthViewModel that keeps its own reference to the session
 * preferences and a Handler, and reads the requester update interval from a string resource during
 * construction.
 */
package com.elsavo.experience.ui.home.viewmodel;

import android.app.Application;
import android.os.Handler;

import com.angussystems.ola.R;

import app.auth.base.AuthViewModel;
import app.prefs.SessionPrefs;

import y.v.i;

public final class HomeViewModel extends AuthViewModel {

    public final SessionPrefs repository2;
    public final String tag;

    /**
     * Update interval parsed from the requester_update_interval resource
     */
    public final long updateIntervalMs;

    public interface UpdateListener {
        void onUpdate();
    }

    public enum RequesterStatus {
        STATUS_UNCHANGED, STATUS_APPROVED, STATUS_CHANGED;
    }

    public Handler handler;

    public HomeViewModel(Application application,
                  SessionPrefs repository,
                  app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);

        repository2 = repository;
        tag = "HomeViewModel";
        // The no-argument Handler uses the constructing thread's Looper, so construction needs a
        // thread that has one.
        handler = new Handler();

        String intervalText = application.getString(R.string.requester_update_interval);

        Long interval = i.I(intervalText);
        // A null from i.I aborts construction with a NullPointerException, so every built instance
        // has updateIntervalMs set.
        if (interval != null) {
            updateIntervalMs = interval;
        } else {
            throw new NullPointerException();
        }
    }
}
