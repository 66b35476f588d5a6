/*
 * Sends app events to Firebase Analytics. The constructor makes sure one FirebaseAnalytics object
 * exists in the static field a of h.h.c.i.b.a, then keeps a reference to it. Each logging method
 * builds a fresh AnalyticsManager, reads the lazily created instance from it, and logs through
 * that instance's FirebaseAnalytics, which is read from the same shared static field.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AnalyticsManager {

    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(AnalyticsManager.class), "instance",
            "getInstance()Lcom/elsavo/experience/analytics/AnalyticsManager;"))};
    /**
     * Each object gets its own Lazy built from AnalyticsManagerFactory.instance. The first
     * getValue call runs the factory, which constructs one more AnalyticsManager.
     */
    public final Lazy instance$delegate = h.j.a.a.V1(AnalyticsManagerFactory.instance);
    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsManager() {
        // Lazily create the shared FirebaseAnalytics instance
        if (h.h.c.i.b.a.a == null) {
            synchronized (h.h.c.i.b.a.b) {
                // The field is checked again under the lock, so two threads that both pass the
                // outer check create the analytics object only once.
                if (h.h.c.i.b.a.a == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.a();
                    h.h.c.i.b.a.a = FirebaseAnalytics.getInstance(firebaseApp.d_4);
                }
            }
        }
        FirebaseAnalytics analytics = h.h.c.i.b.a.a;
        // Fails fast with a NullPointerException if the shared field is still empty after
        // initialisation.
        if (analytics == null) {
            throw new NullPointerException();
        }
        this.firebaseAnalytics = analytics;
    }

    public final AnalyticsManager getInstance() {
        Lazy lazy = this.instance$delegate;
        return (AnalyticsManager) lazy.getValue();
    }

    public final void logQrCodeStatus(String event, String qrCodeStatus) {
        FirebaseAnalytics analytics = new AnalyticsManager().getInstance().firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("QrCode_Status", qrCodeStatus);
        analytics.logEvent(event, bundle);
    }

    public final void bottom_nav_click(String buttonName, String currentPage) {
        // The bottom navigation item tapped and the page it was tapped on.
        Bundle bundle = new Bundle();
        bundle.putString("button_name", buttonName);
        bundle.putString("current_page", currentPage);
        new AnalyticsManager().getInstance().firebaseAnalytics.logEvent("bottom_nav_click", bundle);
    }

    public final void logEvent(String event) {
        new AnalyticsManager().getInstance().firebaseAnalytics.logEvent(event, new Bundle());
    }
}
