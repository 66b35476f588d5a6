// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: runs a task
// off the caller's thread (the waits for start permits).
package app.ble;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class UiThreads {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private UiThreads() {}

    public static void post(Function0<?> task) {
        EXECUTOR.execute(task::invoke);
    }
}
