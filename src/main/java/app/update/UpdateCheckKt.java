package app.update;

import android.app.Activity;

import app.coroutine.IoUseCaseJob;

import b0.a.z;

import java.util.List;

import y.q.b.h_2;
import y.v.i;

public final class UpdateCheckKt {
    /**
     * Wraps the check in an IoUseCaseJob and hands it to a coroutine builder. The null completion
     * only serves as a source for b(), which makes the instance that runs.
     */
    public static final void checkForUpdate(Activity activity) {
        PlayStoreVersionCheck versionCheck = new PlayStoreVersionCheck(activity, null);
        y.a.a.a.s0.m.k1.c.e1(y.a.a.a.s0.m.k1.c.b(z.b), null, null, new IoUseCaseJob(versionCheck, null), 3, null);
    }

    // Compares the first four dot-separated parts of both versions.
    public static final boolean isNewerVersion(String currentVersion, String newVersion) {
        String[] separators = new String[]{"."};
        boolean isNewer = false;
        List currentVersionNumber = i.x(currentVersion, separators, false, 0, 6);
        List newVersionNumber = i.x(newVersion, new String[]{"."}, false, 0, 6);

        for (int index = 0; index < 4; index++) {
            Integer current = Integer.valueOf((String) currentVersionNumber.get(index));
            h_2.b(current, "Integer.valueOf(currentVersionNumber[i])");
            int currentNumber = current;
            Integer latest = Integer.valueOf((String) newVersionNumber.get(index));
            h_2.b(latest, "Integer.valueOf(newVersionNumber[i])");
            int newNumber = latest;
            if (currentNumber < newNumber) {
                isNewer = true;
                break;
            }
            if (currentNumber > newNumber) {
                break;
            }
        }

        return isNewer;
    }
}
