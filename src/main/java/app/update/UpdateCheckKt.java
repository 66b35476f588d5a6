/*
 * Starts the store version check in a coroutine and supplies the numeric version comparison that
 * the check relies on.
 */
package app.update;

import android.app.Activity;

import b0.a.z;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckKt {
    /**
     * Hands the check to a coroutine builder on the IO dispatcher. The null completion only serves
     * as a source for invoke(), which makes the instance that runs.
     */
    public static final void checkForUpdate(Activity activity) {
        PlayStoreVersionCheck versionCheck = new PlayStoreVersionCheck(activity, null);
        // Each call makes a new scope from z.b, and the Job returned by launch is not kept, so a
        // started check cannot be cancelled from here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(z.b), z.b, CoroutineStart.DEFAULT, (scope, completion) -> versionCheck.invoke(completion));
    }

    // Compares the first four dot-separated parts of both versions.
    public static final boolean isNewerVersion(String currentVersion, String newVersion) {
        String[] separators = new String[]{"."};
        boolean isNewer = false;
        // Splitting on a dot with no limit on parts turns 1.10.2 into 1, 10 and 2; a string with
        // no dot becomes a single part.
        List currentVersionNumber = StringsKt.split(currentVersion, separators, false, 0);
        List newVersionNumber = StringsKt.split(newVersion, new String[]{"."}, false, 0);

        for (int index = 0; index < Math.min(4, Math.min(currentVersionNumber.size(), newVersionNumber.size())); index++) {
            // Parts are compared as integers, so 1.10 beats 1.9 because 10 > 9. A non-numeric or
            // empty part, such as 0-beta or the gap in 1..2, makes Integer.valueOf throw
            // NumberFormatException to the caller.
            Integer current = Integer.valueOf((String) currentVersionNumber.get(index));
            Intrinsics.checkNotNullExpressionValue(current, "Integer.valueOf(currentVersionNumber[i])");
            int currentNumber = current;
            Integer latest = Integer.valueOf((String) newVersionNumber.get(index));
            Intrinsics.checkNotNullExpressionValue(latest, "Integer.valueOf(newVersionNumber[i])");
            int newNumber = latest;
            // The first part that differs decides the result, and parts beyond the shorter version
            // are ignored, so 1.2 against 1.2.1 gives false.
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
