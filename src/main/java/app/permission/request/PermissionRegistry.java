/*
 * Static state for pending permission requests: a counter that hands out request codes starting at
 * 100, and an insertion-ordered map from request code to listener.
 */
package app.permission.request;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRegistry {
    public static final PermissionRegistry INSTANCE = null;
    /**
     * AtomicInteger lets several threads draw request codes without getting duplicates.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger(100);
    public static final Map<Integer, PermissionListener> pendingRequests = new LinkedHashMap<>();
}
