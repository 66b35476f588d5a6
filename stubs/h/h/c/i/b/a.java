// Stands in for firebase-analytics-ktx's backing fields under the R8 name h.h.c.i.b.a:
// a = the cached FirebaseAnalytics, b = the lock guarding it.
package h.h.c.i.b;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
