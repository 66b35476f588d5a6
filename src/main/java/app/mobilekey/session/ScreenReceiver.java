/*
 * Listens for system broadcasts and tells a ScreenOffListener when an incoming action equals one
 * decoded name. register subscribes the receiver on the stored context for two decoded actions.
 * isScreenOn2 asks the PowerManager obtained from that context whether the screen is on. Every
 * string this class passes to the platform comes from decodeString, which runs pairs of chars
 * through AppUtils.decryptBlock. The static counters state and lastState are rewritten on each
 * call, and their parity selects some branches.
 */
package app.mobilekey.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import app.util.AppUtils;

public final class ScreenReceiver extends BroadcastReceiver {
    public static int lastState = 1;
    public static int state;
    public final ScreenOffListener listener;
    public Context context;

    public interface ScreenOffListener {
        public void onScreenOff();
    }

    public ScreenReceiver(ScreenOffListener screenOffListener, Context context2) {
        this.listener = screenOffListener;
        this.context = context2;
    }

    public final void register() {
        Context context2 = this.context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeString("").intern());
        intentFilter.addAction(decodeString("").intern());
        // The receiver registers itself, so onReceive runs for either action delivered on this
        // context.
        context2.registerReceiver(this, intentFilter);
        int i = state + 98 - 1;
        lastState = i % 128;
        int i2 = i % 2;
    }

    public final boolean isScreenOn2() {
        int i = lastState;
        // i2 = lastState + 95, because (a & b) + (a | b) = a + b. Both branches read the screen
        // the same way, and an odd value throws after reading it.
        int i2 = (i & 95) + (i | 95);
        state = i2 % 128;
        boolean isScreenOn;
        if ((i2 % 2 != 0 ? 34 : 85) != 85) {
            isScreenOn =
                    ((PowerManager) this.context.getSystemService(decodeString("").intern()))
                            .isScreenOn();
            try {
                int i3 = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            isScreenOn =
                    ((PowerManager) this.context.getSystemService(decodeString("").intern()))
                            .isScreenOn();
        }
        int i4 = state;
        int i5 = i4 ^ 31;
        int i6 = (i4 & 31) << 1;
        // lastState = state + 31 before the screen value is returned.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        lastState = i7 % 128;
        int i8 = i7 % 2;
        return isScreenOn;
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        boolean equals;
        int i = state;
        int i2 = (i & 43) + (i | 43);
        lastState = i2 % 128;
        int i3 = i2 % 2;
        // The listener is called only when the action equals this decoded name.
        equals = intent.getAction().equals(decodeString("").intern());
        if ((equals ? 1 : 0) != 0) {
            int i4 = state;
            int i5 = i4 ^ 125;
            int i6 = -(-((i4 & 125) << 1));
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            lastState = i7 % 128;
            int i8 = i7 % 2;
            this.listener.onScreenOff();
            int i9 = lastState;
            int i10 = i9 & 65;
            int i11 = ((i9 | 65) & ~i10) + (i10 << 1);
            state = i11 % 128;
            int i12 = i11 % 2;
        }
        int i13 = state + 60;
        int i14 = ~i13 + ((i13 & ~0) << 1);
        // i14 equals state + 59, since ~x + 2x is x − 1. An odd value returns and an even one
        // throws.
        lastState = i14 % 128;
        if ((i14 % 2 == 0 ? 88 : 27) != 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String decodeString(String str) {
        int i = state + 15;
        lastState = i % 128;
        // The parity of state + 15 chooses the path, and an even value throws before any decoding.
        int i2 = i % 2 == 0 ? 0 : 1;
        char[] charArray = str.toCharArray();
        if (i2 != 1) {
            try {
                int length = 60 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        int i3 = lastState + 95;
        state = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        // Input is read two chars at a time, so its length must be even. decryptBlock rewrites
        // each pair in place using four constant chars, and the pair is copied back to the same
        // positions.
        while ((i5 < charArray.length ? ')' : 'P') == ')') {
            cArr2[0] = charArray[i5];
            int i6 = i5 + 1;
            cArr2[1] = charArray[i6];
            AppUtils.decryptBlock(cArr2, '\udc48', '\u4d01', '\u401c', '\u45ee');
            cArr[i5] = cArr2[0];
            cArr[i6] = cArr2[1];
            i5 += 2;
            int i7 = lastState + 89;
            state = i7 % 128;
            int i8 = i7 % 2;
        }
        // The first decoded char holds the length of the string that follows it
        char length2 = cArr[0];
        // The decoded length must not exceed cArr.length − 1, or the String constructor throws.
        return new String(cArr, 1, length2);
    }
}
