/*
 * Signs the user out from the profile screen. onClick first attaches InstallationDeleteListener to
 * deleteTask, runs a messaging job on a new single-thread executor and calls b(false) on the
 * messaging instance. It then removes stored preferences and clears SessionPrefs and LocalCache
 * data through the fragment's VersionViewModel. Last, it opens OAuthActivity with
 * sign_out_clear_session set to true and logs the analytics event.
 */
package app.help.webview;

import app.core.ui.mobile.help.webview.ProfileFragment;
import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.environment.EnvironmentDialogs;
import app.portal.login.VersionViewModel;
import app.prefs.SessionPrefs;
import app.prefs.cache.LocalCache;
import app.prefs.live.PreferenceLiveData;
import kotlin.jvm.internal.Intrinsics;

import com.elsavo.experience.ui.oauth.OAuthActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        h.h.c.s.g installations = h.h.c.s.g.g();
        h.h.a.c.p.h_2 deleteTask = h.h.a.c.c.a.c(installations.j, new h.h.c.s.e(installations));
        InstallationDeleteListener deleteListener = InstallationDeleteListener.INSTANCE;
        ((h.h.a.c.p.h0_2) deleteTask).c(h.h.a.c.p.j.a, deleteListener);
        FirebaseMessaging messaging = FirebaseMessaging.a();
        h.h.a.c.p.i tokenTask = new h.h.a.c.p.i<>();
        // A new executor is created on each click; execute returns at once and the job runs on
        // that executor's thread, so onClick does not wait for it.
        Executors.newSingleThreadExecutor(new h.h.a.c.f.n.h.a("Firebase-Messaging-Network-Io"))
                .execute(new h.h.c.u.j(messaging, tokenTask));
        FirebaseMessaging messagingInstance = FirebaseMessaging.a();
        Intrinsics.checkNotNullExpressionValue(messagingInstance, "FirebaseMessaging.getInstance()");
        messagingInstance.b(false);
        // Drop all locally stored session data before returning to sign-in.
        VersionViewModel viewModel = this.fragment.getViewModel();
        SessionPrefs sessionPrefs = viewModel.repository;
        // Each key is removed from stored preferences. minor_relationship_list_pref_key_for_sp is
        // the key AddMinorFragment observes, so its stored relationship list goes too.
        new PreferenceLiveData<>("qr_code_expiry_pref_key_for_sp").removePreference();
        sessionPrefs.clearQrCodeExpiry();
        new PreferenceLiveData<>("pref_ola_app_qr_code_list_for_sp").removePreference();
        sessionPrefs.clearQrCodeList();
        new PreferenceLiveData<>("person_pref_key_for_sp").removePreference();
        new PreferenceLiveData<>("affiliated_person_pref_key_for_sp").removePreference();
        new PreferenceLiveData<>("pref_assessment_result_minor_and_guardian").removePreference();
        new PreferenceLiveData<>("person_pass_id_pref_key_for_sp").removePreference();
        new PreferenceLiveData<>("minor_relationship_list_pref_key_for_sp").removePreference();
        LocalCache localCache = viewModel.localCache;
        localCache.clearUserData();
        localCache.clearSessionData();
        Map hashMap = new LinkedHashMap();
        hashMap.put("sign_out_clear_session", Boolean.TRUE);
        EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
        Context context = this.fragment.getContext();
        // A detached fragment throws here after all the clearing above is done, so the stored data
        // is gone but OAuthActivity is not opened and the analytics event is not logged.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // Unlike AddAuthorizedEntryClickListener, the extras map goes in the fifth argument with
        // null in the third; the flag value is passed as given.
        environmentTools.startActivityWithExtras(context, new OAuthActivity(), null, 268468224, hashMap);
        new AnalyticsManager().logEvent("LOGOUT_BUTTON_PROFILE");
    }
}
