// Stands in for Firebase's internal delete-token Runnable under its R8 name h.h.c.u.j: deletes the
// registration token, then completes the given task source.
package h.h.c.u;

import com.google.firebase.messaging.FirebaseMessaging;

import h.h.a.c.p.i;

public final class j implements Runnable {
    private final FirebaseMessaging messaging;
    private final i<Void> source;

    public j(FirebaseMessaging messaging, i<Void> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        messaging.deleteToken();
        source.setResult(null);
    }
}
