// Stands in for Play services' com.google.android.gms.tasks.Task (not served by Maven Central):
// the result of an asynchronous call, with the members the app calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /** isSuccessful under its R8 name. */
    public boolean n() {
        return isSuccessful();
    }
}
