/*
 * Adapts the mobile-keys library's opening-trigger callbacks to hook methods that subclasses can
 * override. The inner TriggerCallback is built in the constructor and receives the library's
 * lifecycle, reader-range, scan and session events. It forwards each event to the matching hook on
 * its owning trigger. A scan is answered through createTriggerAction, which by default yields a
 * no-opening action. The outer class and TriggerCallback each keep a pair of static counters, and
 * each hook rewrites one of them, modulo 128, from the other plus a constant. In most methods the
 * parity of the new value decides whether the call returns or ends by throwing, and being static,
 * the counters are shared by all instances.
 */
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.hid.origo.api.ble.OrigoOpeningStatus;
import com.hid.origo.api.ble.OrigoOpeningTriggerAction;
import com.hid.origo.api.ble.OrigoOpeningType;

public abstract class BaseOpeningTrigger {
    /**
     * Shared by all instances. It is written by createTriggerAction, onTriggerStarted,
     * onTriggerDestroyed, onNoReaders and onReadersFound, and read by onSessionEnded,
     * onTriggerCreated and onTriggerStopped.
     */
    public static int lastState;
    /**
     * Starts at 1 and is rewritten from lastState by onSessionEnded, onTriggerCreated and
     * onTriggerStopped.
     */
    public static int state = 1;
    /**
     * Listener object whose owner field points back at this trigger.
     */
    public TriggerCallback callback;

    /**
     * Supplies the OpeningTrigger object for this trigger; subclasses choose which callback
     * instance it is.
     */
    public abstract OpeningTrigger createTrigger();

    public BaseOpeningTrigger() {
        // Built in the constructor so the callback's owner field captures this instance.
        this.callback = new TriggerCallback();
    }

    public OrigoOpeningTriggerAction createTriggerAction(ReaderHolder readerHolder) {
        OrigoOpeningTriggerAction action =
                new OrigoOpeningTriggerAction(OpeningTriggerAction.noOpening());
        int i = state + 33 - 1;
        // i2 works out to state + 31, because ~i + 2i equals i − 1. For example, state 1 gives 32,
        // which is even, so the default no-opening action is returned.
        int i2 = ~i + ((i & ~0) << 1);
        lastState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return action;
        }
        // Only an odd i2 reaches this block, which throws instead of returning the action.
        try {
            int i3 = 78 / 0;
            return action;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void onSessionEnded() {
        int i = lastState;
        // The mixed bitwise sum equals lastState + 89, so state becomes (lastState + 89) % 128.
        int i2 = ((i & ~89) | (~i & 89)) + ((i & 89) << 1);
        state = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onTriggerCreated() {
        int i = lastState;
        int i2 = (i & ~23) | (~i & 23);
        int i3 = (i & 23) << 1;
        // i4 equals lastState + 23, since (i ^ 23) plus the shifted (i & 23) is a plain sum. An
        // odd result returns and an even one throws below; for example, lastState 32 gives 55,
        // which is odd, so the call returns.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void onTriggerStarted() {
        int i = state;
        // lastState becomes (state + 49) % 128, with no branch on it.
        int i2 = (i ^ 49) + ((i & 49) << 1);
        lastState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onTriggerStopped() {
        // state becomes (lastState + 35) % 128.
        int i = lastState + 35;
        state = i % 128;
        int i2 = i % 2;
    }

    public void onTriggerDestroyed() {
        int i = state;
        int i2 = (i & ~47) | (~i & 47);
        int i3 = -(-((i & 47) << 1));
        // i4 equals state + 47. Even values return and odd ones throw; for example, state 1 gives
        // 48, which is even.
        int i4 = (i2 & i3) + (i3 | i2);
        lastState = i4 % 128;
        if ((i4 % 2 != 0 ? 66 : 3) != 66) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void onNoReaders() {
        int i = state;
        int i2 = i & 83;
        // i3 equals (state & 83) + (state | 83), which is state + 83. For example, state 1 gives
        // 84, which is even, so the hook returns.
        int i3 = i2 - ~((i ^ 83) | i2) - 1;
        lastState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void onReadersFound() {
        int i = state;
        int i2 = i & 91;
        int i3 = (i | 91) & ~i2;
        int i4 = -(-(i2 << 1));
        // i5 equals state + 91. An even result returns and an odd one throws; for example, state 1
        // gives 92.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        lastState = i5 % 128;
        if ((i5 % 2 != 0 ? 40 : 38) != 40) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Listener subclass with its own static counter pair, separate from the outer class's pair.
     * Each library event is forwarded to the owner's matching hook, which moves the outer counters
     * too.
     */
    public final class TriggerCallback extends OpeningTrigger {
        public static int lastState = 1;
        public static int state;
        public BaseOpeningTrigger owner;

        public TriggerCallback() {
            // Captures the enclosing trigger so that forwarded calls reach that instance's hooks.
            this.owner = BaseOpeningTrigger.this;
        }

        @Override
        public final void onStart() {
            int i = state;
            // Works out to state + 13, stored in this class's own lastState.
            int i2 = ((i & ~13) | (~i & 13)) - ~-(-((i & 13) << 1)) - 1;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.onTriggerStarted();
            int i4 = state;
            int i5 = i4 | 89;
            int i6 = i5 << 1;
            int i7 = -(~(i4 & 89) & i5);
            // i8 equals state + 89, because 2·(s|89) − (s^89) = s + 89. For example, state 0 gives
            // 89, which is odd and returns, while an even value throws.
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            lastState = i8 % 128;
            if ((i8 % 2 == 0 ? 17 : 82) != 82) {
                try {
                    int i9 = 20 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onStop() {
            int i = state;
            int i2 = i & 5;
            int i3 = i | 5;
            // i4 equals state + 5, since (s & 5) + (s | 5) = s + 5.
            int i4 = (i2 & i3) + (i3 | i2);
            lastState = i4 % 128;
            int i5 = i4 % 2;
            this.owner.onTriggerStopped();
            int i6 = lastState;
            int i7 = i6 & 27;
            int i8 = (i6 | 27) & (~i7);
            int i9 = -(-(i7 << 1));
            // i10 equals lastState + 27. For example, state 0 leads to lastState 5 and then 32,
            // which is even, so the method returns.
            int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
            state = i10 % 128;
            if ((i10 % 2 != 0 ? 33 : 2) == 2) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onCreate() {
            int i = state + 41;
            lastState = i % 128;
            int i2 = i % 2;
            this.owner.onTriggerCreated();
            int i3 = lastState + 26;
            // ((x|-1)<<1) − ~x is x − 1, so i4 is lastState + 25. For example, state 0 gives
            // lastState 41 and then 66, which is even and returns.
            int i4 = ((i3 | -1) << 1) - ~i3;
            state = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onDestroy() {
            int i = state;
            int i2 = ((i & ~13) | (~i & 13)) - ~-(-((i & 13) << 1)) - 1;
            lastState = i2 % 128;
            // The parity is taken before forwarding. An odd value (for example 13 from state 0)
            // returns after the hook, while an even one throws after it.
            int i3 = i2 % 2 == 0 ? 0 : 1;
            this.owner.onTriggerDestroyed();
            if (i3 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onReadersInRange() {
            int i = lastState;
            int i2 = i ^ 91;
            int i3 = -(-((i & 91) << 1));
            // state becomes lastState + 91 before forwarding; afterwards lastState becomes state +
            // 63, and only an odd result returns. For example, lastState 1 gives state 92 and then
            // 155 % 128 = 27, which is odd.
            int i4 = (i2 & i3) + (i3 | i2);
            state = i4 % 128;
            int i5 = i4 % 2;
            this.owner.onReadersFound();
            int i6 = state;
            int i7 = i6 ^ 63;
            int i8 = -(-((i6 & 63) << 1));
            int i9 = (i7 & i8) + (i8 | i7);
            lastState = i9 % 128;
            if ((i9 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int i10 = 85 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onNoReadersInRange() {
            int i = state;
            int i2 = (i ^ 39) + ((i & 39) << 1);
            lastState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.onNoReaders();
            int i4 = state + 78;
            int i5 = ~i4 + ((i4 & ~0) << 1);
            lastState = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final OpeningTriggerAction onScanReceived(Reader reader) {
            BaseOpeningTrigger trigger = this.owner;
            ReaderHolder readerHolder = new ReaderHolder(reader);
            // Each scan is wrapped in a fresh ReaderHolder and answered by the owner's
            // createTriggerAction, so subclasses decide the action. The OpeningTriggerAction
            // returned is taken from the a() call on that result.
            OpeningTriggerAction action = trigger.createTriggerAction(readerHolder).a();
            int i = lastState;
            int i2 = i & 23;
            int i3 = (i | 23) & ~i2;
            int i4 = i2 << 1;
            // state becomes lastState + 23; the action is returned whatever the parity.
            int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
            state = i5 % 128;
            int i6 = i5 % 2;
            return action;
        }

        @Override
        public final void onSessionFinished(
                String str, OpeningStatus openingStatus, OpeningType openingType) {
            int i = lastState;
            // i2 equals (i & 71) + (i | 71), which is lastState + 71. An even result returns
            // normally after the session hook, while an odd one runs the same hook and then
            // throws; for example, lastState 1 gives 72, which is even.
            int i2 = (i & 71) - ~(i | 71) - 1;
            state = i2 % 128;
            if ((i2 % 2 != 0 ? 42 : 35) == 35) {
                BaseOpeningTrigger trigger = this.owner;
                // The status and type pass through the library's static conversion calls before
                // onSessionEnded runs, on both branches.
                OrigoOpeningStatus.OpeningStatus(openingStatus);
                OrigoOpeningType.OpeningType(openingType);
                trigger.onSessionEnded();
                int i3 = state;
                int i4 = i3 & 37;
                // lastState becomes state + 37.
                int i5 = i4 + ((i3 ^ 37) | i4);
                lastState = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            BaseOpeningTrigger trigger2 = this.owner;
            OrigoOpeningStatus.OpeningStatus(openingStatus);
            OrigoOpeningType.OpeningType(openingType);
            trigger2.onSessionEnded();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
