/*
 * Opens the closest BLE reader when its button is clicked. The click runs the fragment's
 * openRunnable, then gets the closest reader from the monitor's callback2 and wraps it in a
 * ReaderHolder. It checks that the reader is in application-specific range and supports that
 * opening type. If so, it calls openReaderBy with WIDGET as the requester; otherwise it reports
 * OUT_OF_RANGE to the connection listener. Static counters in ManualOpeningBase and ReaderHolder
 * are rewritten throughout, and their parity decides whether the click continues.
 */
package app.help.webview;

import android.util.Log;
import android.view.View;

import app.ble.unlock.ManualOpeningBase;
import app.ble.unlock.ReaderHolder;
import app.hid.reader.HidReaderMonitor;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
import com.hid.origo.api.ble.OrigoOpenRequestedBy;
import com.hid.origo.api.ble.OrigoOpeningStatus;
import com.hid.origo.api.ble.OrigoOpeningType;

public final class ReaderOpenListener implements View.OnClickListener {
    public final HomeBannerFragment fragment;

    public ReaderOpenListener(HomeBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openRunnable.run();
        HidReaderMonitor monitor = fragment.readerMonitor;
        // The flag arithmetic updates shared counters and throws for some counter states
        int l1 = ManualOpeningBase.state2;
        boolean shouldOpen = true;
        int l2 = (l1 ^ 0x4b | l1 & 0x4b) << 1;
        int l3 = -(~l1 & 0x4b | l1 & ~0x4b);
        // These steps reduce to l4 = state2 + 0x4b. For example, state2 0 gives 75, which is odd,
        // so the click skips to the final throw; state2 1 gives 76, which is even, and continues.
        int l4 = (l2 ^ l3) + ((l3 & l2) << 1);
        ManualOpeningBase.lastState2 = l4 % 128;
        if (l4 % 2 == 0) {
            Reader closestReader = monitor.callback2.getClosestReader();
            ReaderHolder readerHolder;
            if (closestReader == null) {
                // This works out to state2 + 61. With state2 1 it is 62, which is even, so the
                // branch continues with a null holder.
                int l5 = ManualOpeningBase.state2 + 62 - 1;
                ManualOpeningBase.lastState2 = l5 % 128;
                if (l5 % 2 != 0) {
                    int divideByZero = 62 / 0;
                }
                readerHolder = null;
            } else {
                readerHolder = new ReaderHolder(closestReader);
                int l5 = ManualOpeningBase.lastState2;
                // This reduces to lastState2 + 125. Continuing the example, lastState2 76 gives
                // 201, which is odd, so there is no throw and state2 becomes 73.
                int l6 = (l5 ^ 0x7e) + ((l5 & 0x7e) << 1) - 1;
                ManualOpeningBase.state2 = l6 % 128;
                if (l6 % 2 == 0) {
                    throw null;
                }
            }
            int l7 = ReaderHolder.lastState;
            int l8 = (l7 ^ 0x2a) + ((l7 & 0x2a) << 1);
            // l9 works out to ReaderHolder.lastState + 41. Its parity is kept in
            // throwAfterRangeCheck and acted on only after the range check has run.
            int l9 = ((l8 | 0xffffffff) << 1) - ~l8;
            ReaderHolder.state = l9 % 128;
            boolean throwAfterRangeCheck = l9 % 2 != 0;
            // Without a closest reader the open attempt is reported as out of range
            boolean inApplicationSpecificRange = readerHolder != null
                    && readerHolder.reader.isInApplicationSpecificRange();
            if (throwAfterRangeCheck) {
                int divideByZero = 75 / 0;
            }
            openCheck: {
                if (inApplicationSpecificRange) {
                    OrigoOpeningType type = OrigoOpeningType.APPLICATION_SPECIFIC;
                    int l10 = ReaderHolder.state;
                    int l11 = ((l10 | 0x3b) << 1) - (l10 ^ 0x3b);
                    ReaderHolder.lastState = l11 % 128;
                    boolean readerSupportsOpeningType = readerHolder.reader.readerSupportsOpeningType(type.getAamsRef());
                    int l12 = ReaderHolder.lastState;
                    int l13 = l12 & 0x1f;
                    int l14 = l13 + (l12 ^ 0x1f | l13);
                    ReaderHolder.state = l14 % 128;
                    // A reader in range that supports APPLICATION_SPECIFIC skips the out-of-range
                    // report and leaves shouldOpen true.
                    if (readerSupportsOpeningType) {
                        break openCheck;
                    }
                }
                Log.d("TAG", "Reader out of range");
                OrigoOpeningType type = OrigoOpeningType.APPLICATION_SPECIFIC;
                OrigoOpeningStatus status = OrigoOpeningStatus.OUT_OF_RANGE;
                int l15 = ManualOpeningBase.lastState2;
                int l16 = l15 & 0x29;
                int l17 = (l15 | 0x29) & ~l16;
                int l18 = l16 << 1;
                int l19 = (l17 & l18) + (l17 | l18);
                ManualOpeningBase.state2 = l19 % 128;
                ReaderConnectionListener listener = monitor.callback2.connectionListener();
                int l20 = ManualOpeningBase.state2;
                int l21 = (l20 ^ 0x6d) + ((l20 & 0x6d) << 1);
                int l22 = l21 % 128;
                ManualOpeningBase.lastState2 = l22;
                int l23 = ((l22 ^ 0x2b | l22 & 0x2b) << 1) - (~l22 & 0x2b | l22 & ~0x2b);
                ManualOpeningBase.state2 = l23 % 128;
                // The failure reaches the connection listener with a null reader, the
                // APPLICATION_SPECIFIC type reference and the OUT_OF_RANGE status reference.
                listener.onReaderConnectionFailed(null, type.getAamsRef(), status.getAamsRef());
                int l24 = ManualOpeningBase.state2;
                int l25 = l24 & 0x1d;
                int l26 = -(-(l24 ^ 0x1d | l25));
                int l27 = ((l25 | l26) << 1) - (l26 ^ l25);
                ManualOpeningBase.lastState2 = l27 % 128;
                // With shouldOpen false the click ends in notifyListener(false) instead of
                // openReader.
                shouldOpen = false;
            }
            if (shouldOpen) {
                // An IllegalStateException from openReader is reported as a failed open through
                // notifyListener(false).
                try {
                    Log.d("TAG", "Open reader");
                    // Here the holder cannot be null, because shouldOpen stays true only when the
                    // range check found a reader.
                    monitor.openReaderBy(readerHolder, OrigoOpeningType.APPLICATION_SPECIFIC, OrigoOpenRequestedBy.WIDGET);
                } catch (IllegalStateException e) {
                    Log.d("TAG", "Open reader failed", e);
                    monitor.notifyListener(false);
                }
            } else {
                monitor.notifyListener(false);
            }
            return;
        }
        // With an odd l4, the click only queries the closest reader and then throws, so nothing is
        // opened or reported.
        monitor.callback2.getClosestReader();
        throw null;
    }
}
