// Stands in for kotlinx.coroutines.Dispatchers under its R8 name b0.a.z: b = Dispatchers.IO,
// a_4 = Dispatchers.Default.
package b0.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class z {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
    public static final CoroutineDispatcher a_4 = Dispatchers.getDefault();

    private z() {
    }
}
