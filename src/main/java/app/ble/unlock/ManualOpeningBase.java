/*
 * Extends the trigger base with manual opening. It builds a ManualTriggerCallback and returns it
 * from createTrigger through getManualTrigger. It lists the readers that callback reports, wrapped
 * in ReaderHolder objects, and asks the callback to open a chosen reader with the opening type's
 * reference value. openReaderBy first records who requested the opening in two static openedBy
 * fields and then calls openReader. Each method rewrites its own static counters, state2 and
 * lastState2, from one another plus a constant, and their parity picks whether the call returns or
 * throws. ManualTriggerCallback keeps a third counter pair and forwards library events to the
 * inherited hooks.
 */
package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.ManualOpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.hid.origo.api.ble.OrigoOpenRequestedBy;
import com.hid.origo.api.ble.OrigoOpeningStatus;
import com.hid.origo.api.ble.OrigoOpeningTriggerAction;
import com.hid.origo.api.ble.OrigoOpeningType;
import com.hid.origo.statistics.UI.UiActionEventType;
import com.hid.origo.statistics.ble.UnlockEventType;

import java.util.ArrayList;
import java.util.List;


public abstract class ManualOpeningBase extends BaseOpeningTrigger {
    /**
     * Shared by all instances and separate from the inherited lastState.
     */
    public static int lastState2;
    public static int state2 = 1;
    /**
     * Callback handed out by createTrigger; it exists alongside the inherited callback field.
     */
    public ManualTriggerCallback callback2;

    public ManualOpeningBase() {
        // Runs after the base constructor, so both callback objects exist before a subclass
        // constructor body runs.
        this.callback2 = new ManualTriggerCallback();
    }

    public List<ReaderHolder> getReaders() {
        ArrayList<ReaderHolder> arrayList = new ArrayList<>();
        // The reader list comes from the callback; an empty list yields an empty result.
        List<Reader> listReaders = this.callback2.listReaders();
        int i = state2;
        // Equals state2 + 17.
        int i2 = ((i | 17) << 1) - (i ^ 17);
        lastState2 = i2 % 128;
        int i3 = i2 % 2;
        for (Reader reader : listReaders) {
            arrayList.add(new ReaderHolder(reader));
            int i4 = state2;
            int i5 = i4 ^ 35;
            int i6 = ((i4 & 35) | i5) << 1;
            int i7 = -i5;
            // Each pass sets lastState2 to state2 + 35, because 2·(s|35) − (s^35) = s + 35. state2
            // does not change inside the loop, so every pass writes the same value.
            int i8 = (i6 & i7) + (i6 | i7);
            lastState2 = i8 % 128;
            int i9 = i8 % 2;
        }
        // Worked case with state2 1: no readers leaves lastState2 at 18 and i10 at 41, while one
        // or more readers leave 36 and 59. Both results are odd and return the list; an even i10
        // throws instead.
        int i10 = lastState2 + 24 - 1;
        state2 = i10 % 128;
        if ((i10 % 2 != 0 ? 0 : 1) == 0) {
            return arrayList;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void openReader(ReaderHolder readerHolder, OrigoOpeningType origoOpeningType) {
        int i = state2;
        int i2 = ((i | 106) << 1) - (i ^ 106);
        // i3 works out to state2 + 105, since ((x|-1)<<1) − ~x is x − 1.
        int i3 = ((i2 | -1) << 1) - ~i2;
        lastState2 = i3 % 128;
        int i4 = i3 % 2;
        // The opening type is passed as its getAamsRef() value rather than as the OrigoOpeningType
        // object.
        this.callback2.openReader(readerHolder.getReader(), origoOpeningType.getAamsRef());
        int i5 = state2;
        int i6 =
                (((i5 ^ 107) | (i5 & 107)) << 1)
                        - ~-((~i5 & 107) | (i5 & ~107))
                        - 1;
        // i6 equals state2 + 107. For example, state2 1 gives 108, which is even, so the call
        // returns; an odd value throws after the callback's openReader has already run.
        lastState2 = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void openReaderBy(
            ReaderHolder readerHolder,
            OrigoOpeningType origoOpeningType,
            OrigoOpenRequestedBy origoOpenRequestedBy) {
        String name;
        int i = state2;
        int i2 = i & 33;
        // i3 equals state2 + 33. An even value returns after opening, while an odd value opens and
        // then throws.
        int i3 = (((i ^ 33) | i2) << 1) - ((i | 33) & ~i2);
        lastState2 = i3 % 128;
        if ((i3 % 2 != 0 ? 48 : 69) == 69) {
            name = origoOpenRequestedBy.toString();
            // The requester's name is stored in both static openedBy fields before openReader
            // runs, and it stays there until the next call overwrites it.
            UnlockEventType.openedBy = name;
            UiActionEventType.openedBy = origoOpenRequestedBy.toString();
            openReader(readerHolder, origoOpeningType);
            return;
        }
        name = origoOpenRequestedBy.toString();
        UnlockEventType.openedBy = name;
        UiActionEventType.openedBy = origoOpenRequestedBy.toString();
        openReader(readerHolder, origoOpeningType);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public OrigoOpeningTriggerAction createTriggerAction(ReaderHolder readerHolder) {
        int i = state2;
        int i2 = i & 89;
        int i3 = (i | 89) & ~i2;
        int i4 = -(-(i2 << 1));
        // i5 equals state2 + 89. For example, state2 1 gives 90, which is even, so the base action
        // is returned.
        int i5 = (i3 & i4) + (i3 | i4);
        lastState2 = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) == 1) {
            return super.createTriggerAction(readerHolder);
        }
        // For odd values the base method still runs, including its own counter updates, before the
        // throw.
        super.createTriggerAction(readerHolder);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public OpeningTrigger createTrigger() {
        int i = lastState2;
        int i2 = i & 17;
        // i3 equals lastState2 + 17, and an odd value returns the manual trigger; for example,
        // lastState2 0 gives 17.
        int i3 = (((i ^ 17) | i2) << 1) - ((i | 17) & ~i2);
        state2 = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            // getManualTrigger rewrites state2 itself, and the next lines overwrite it again with
            // lastState2 + 51.
            ManualOpeningTrigger manualTrigger = getManualTrigger();
            int i4 = lastState2;
            int i5 = i4 & 51;
            int i6 = ((i4 | 51) & ~i5) - ~-(-(i5 << 1)) - 1;
            state2 = i6 % 128;
            int i7 = i6 % 2;
            return manualTrigger;
        }
        getManualTrigger();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public ManualOpeningTrigger getManualTrigger() {
        int i = lastState2;
        int i2 = i & 71;
        int i3 = i | 71;
        // i4 equals lastState2 + 71, and only an odd value returns callback2; for example,
        // lastState2 0 gives 71.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        state2 = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) == 1) {
            return this.callback2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Manual-trigger listener with its own static counters. Each event is forwarded to the owner's
     * inherited hook.
     */
    public final class ManualTriggerCallback extends ManualOpeningTrigger {
        public static int lastState = 1;
        public static int state;
        public ManualOpeningBase owner;

        public ManualTriggerCallback() {
            this.owner = ManualOpeningBase.this;
        }

        @Override
        public final void onStart() {
            int i = state;
            // lastState = state + 67 before the hook, and state = lastState + 101 after it.
            int i2 = ((i | 67) << 1) - (i ^ 67);
            lastState = i2 % 128;
            int i3 = i2 % 2;
            this.owner.onTriggerStarted();
            int i4 = lastState;
            int i5 = (i4 ^ 101) + ((i4 & 101) << 1);
            state = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final void onStop() {
            int i = state;
            // i2 equals state + 85. The stop hook runs on both branches, and only an odd value
            // (for example 85 from state 0) returns without throwing.
            int i2 = ((i | 86) << 1) - (i ^ 86) + 0 - 1;
            lastState = i2 % 128;
            if ((i2 % 2 == 0 ? 5 : 73) == 73) {
                this.owner.onTriggerStopped();
                return;
            }
            this.owner.onTriggerStopped();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onCreate() {
            int i = lastState;
            int i2 = i & 97;
            // i3 equals lastState + 97. With the initial lastState of 1 this gives 98, which is
            // even, so the hook runs and the method returns.
            int i3 = i2 + ((i ^ 97) | i2);
            state = i3 % 128;
            if ((i3 % 2 != 0 ? 83 : 8) != 83) {
                this.owner.onTriggerCreated();
            } else {
                this.owner.onTriggerCreated();
                try {
                    int i4 = 47 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void onDestroy() {
            // state = lastState + 109 before the hook and lastState = state + 107 after it; no
            // branch depends on them.
            int i = lastState + 109;
            state = i % 128;
            int i2 = i % 2;
            this.owner.onTriggerDestroyed();
            int i3 = state;
            int i4 = i3 & 107;
            int i5 = i4 + ((i3 ^ 107) | i4);
            lastState = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final void onReadersInRange() {
            int i = state;
            int i2 = i & 1;
            int i3 = i | 1;
            // Reduces to state + 1. An odd result returns after onReadersFound, while an even one
            // throws after it.
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            lastState = i4 % 128;
            if ((i4 % 2 == 0 ? 36 : 70) == 70) {
                this.owner.onReadersFound();
                return;
            }
            this.owner.onReadersFound();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final void onNoReadersInRange() {
            int i = lastState;
            // state = lastState + 55. For example, lastState 1 gives 56, which is even, so the
            // method returns after onNoReaders and sets lastState to state + 7.
            int i2 = (i ^ 55) + ((i & 55) << 1);
            state = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                this.owner.onNoReaders();
                int i3 = state + 8 - 1;
                lastState = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            this.owner.onNoReaders();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final OpeningTriggerAction onScanReceived(Reader reader) {
            ManualOpeningBase manualOpeningBase = this.owner;
            ReaderHolder readerHolder = new ReaderHolder(reader);
            OpeningTriggerAction action =
                    manualOpeningBase.createTriggerAction(readerHolder).a();
            int i = lastState;
            int i2 = (i & 114) + (i | 114) + 0 + -1;
            state = i2 % 128;
            int i3 = i2 % 2;
            return action;
        }

        @Override
        public final void onSessionFinished(
                String str, OpeningStatus openingStatus, OpeningType openingType) {
            int i = state;
            // lastState = state + 75 before the session hook.
            int i2 = ((i | 75) << 1) - (i ^ 75);
            lastState = i2 % 128;
            int i3 = i2 % 2;
            BaseOpeningTrigger trigger = this.owner;
            OrigoOpeningStatus.OpeningStatus(openingStatus);
            OrigoOpeningType.OpeningType(openingType);
            // This hook moves the outer class's counters, not this callback's own.
            trigger.onSessionEnded();
            int i4 = state;
            int i5 = ((i4 ^ 87) | (i4 & 87)) << 1;
            int i6 = -((~i4 & 87) | (i4 & ~87));
            // i7 equals state + 87. For example, state 0 gives 87, which is odd, so the method
            // returns.
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            lastState = i7 % 128;
            if ((i7 % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
