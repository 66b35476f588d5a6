// Stands in for Firebase's com.google.firebase.FirebaseApp (not served by Maven Central): the
// default app, holding the application context. R8 names the app calls: a() = checkNotDeleted,
// d_4 = the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context d_4;

    private FirebaseApp(Context context) {
        this.d_4 = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public void a() {
        if (d_4 == null) {
            throw new IllegalStateException("FirebaseApp has no context");
        }
    }
}
