// Stands in for Firebase's FirebaseInstallations under its R8 name h.h.c.s.g: g() = getInstance,
// j = the executor its work runs on. The state lives in the real-named subclass.
package h.h.c.s;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class g {
    public final Executor j = Executors.newSingleThreadExecutor();

    public static g g() {
        return FirebaseInstallations.getInstance();
    }

    /** Drops the installation id; the next id asked for is a new one. */
    protected abstract void delete();
}
