// Stands in for Firebase's com.google.firebase.installations.FirebaseInstallations: the
// installation id is made on this device (22 URL-safe base64 characters from a random UUID) and
// kept until deleted.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class FirebaseInstallations extends h.h.c.s.g {
    private static final FirebaseInstallations instance = new FirebaseInstallations();

    private String id;

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    public Task<String> getId() {
        return h.h.a.c.c.a.c(j, this::currentId);
    }

    private synchronized String currentId() {
        if (id == null) {
            UUID uuid = UUID.randomUUID();
            byte[] bytes = ByteBuffer.allocate(16)
                    .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
        return id;
    }

    @Override
    protected synchronized void delete() {
        id = null;
    }
}
