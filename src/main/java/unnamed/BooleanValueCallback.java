/*
 * A WebView ValueCallback that casts each received value to Boolean and then discards it. The two
 * shared instances differ only in id, and both cases act the same.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class BooleanValueCallback<T> implements ValueCallback {
    public static final BooleanValueCallback first = new BooleanValueCallback<>(0);
    public static final BooleanValueCallback second = new BooleanValueCallback<>(1);
    // Index of the action this instance performs.
    public final int id;

    public BooleanValueCallback(final int id) {
        this.id = id;
    }

    @Override
    public final void onReceiveValue(final Object value) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                // A value that is not a Boolean makes this cast throw ClassCastException, while
                // null passes through.
                final Boolean result = (Boolean)value;
                break;
            case 0:
                final Boolean result2 = (Boolean)value;
        }
    }
}
