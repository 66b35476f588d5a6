/*
 * Each invoke builds a new KeysAdapter over the stored MobileKeys and calls initialize on it
 * before returning it. Failures from either step propagate as they are.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;

import y.q.a.a;
import y.q.b.i;

public final class KeysSessionProvider extends i implements a<KeysAdapter> {
    public final MobileKeys mobileKeys;

    @Override
    public final KeysAdapter invoke() {
        try {
            KeysAdapter it = new KeysAdapter(this.mobileKeys);
            it.initialize();
            return it;
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    public KeysSessionProvider(final MobileKeys keys) {
        super(0);
        this.mobileKeys = keys;
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
