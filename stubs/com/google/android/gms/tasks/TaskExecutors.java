// Stands in for Play services' com.google.android.gms.tasks.TaskExecutors: runs on the main looper
// (the same executor as its R8 name h.h.a.c.p.j.a).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = h.h.a.c.p.j.a;

    private TaskExecutors() {
    }
}
