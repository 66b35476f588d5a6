/*
 * Wraps a library Reader so that callers pass one app-side type; getReader returns it unchanged
 * while moving two static counters.
 */
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.Reader;

public class ReaderHolder {
    public static int lastState = 1;
    public static int state;
    public Reader reader;

    public ReaderHolder(Reader reader2) {
        this.reader = reader2;
    }

    public Reader getReader() {
        int i = state;
        int i2 = i & 65;
        // lastState = state + 65 and then state = lastState + 85, both modulo 128; neither affects
        // the returned reader.
        int i3 = i2 + ((i ^ 65) | i2);
        int i4 = i3 % 128;
        lastState = i4;
        int i5 = i3 % 2;
        Reader reader2 = this.reader;
        int i6 = i4 & 85;
        int i7 = -(-((i4 ^ 85) | i6));
        int i8 = (i6 & i7) + (i7 | i6);
        state = i8 % 128;
        int i9 = i8 % 2;
        return reader2;
    }
}
