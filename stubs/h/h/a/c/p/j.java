// Stands in for Play services' TaskExecutors under its R8 name (a = MAIN_THREAD).
package h.h.a.c.p;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
