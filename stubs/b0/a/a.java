// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: k.b is the main
// dispatcher.
package b0.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class a {
    public static final a k = new a();
    public final MainCoroutineDispatcher b = Dispatchers.getMain();

    private a() {
    }
}
