/*
 * Counts touch-down events and calls onMultiTap once requiredTaps of them arrive before the reset
 * timer fires. Each counted tap short of the target replaces the pending Timer with one that
 * zeroes the count after resetDelayMs. onTouch and the timer task lock the same listener object,
 * so their updates to tapCount and timer do not interleave.
 */
package app.touch;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTapTouchListener implements View.OnTouchListener {
    public Timer timer;

    public int tapCount;

    public final long resetDelayMs;

    public final int requiredTaps;
    public MultiTapTouchListener.OnMultiTapListener listener;

    // Counts quick successive touch-downs; enough of them before the reset delay fires the listener.
    @Override
    public synchronized boolean onTouch(View v, MotionEvent event) {
        Integer action = event != null ? event.getAction() : null;
        // A null event, or any action other than ACTION_DOWN (0), is consumed with true and leaves
        // the count unchanged.
        if (action == null || action != 0) {
            return true;
        } else {
            ++this.tapCount;
            Log.d("MultiTouchListener", "Count: " + this.tapCount);
            // With the fixed settings, downs at 0, 400, 800, 1200 and 1600 ms fire on the fifth
            // down. Downs at 0 and 400 ms followed by one at 1500 ms restart the count at 1,
            // because the timer cleared it at 1400 ms.
            if (this.tapCount >= this.requiredTaps) {
                this.tapCount = 0;
                MultiTapTouchListener.OnMultiTapListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onMultiTap();
                }

                return false;
            } else {
                // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces it.
                this.timer.cancel();
                Timer newTimer = this.timer = new Timer();

                try {
                    newTimer.schedule((TimerTask) (new TimerTask() {
                        @Override
                        public void run() {
                            synchronized (MultiTapTouchListener.this) {
                                // The identity check stops a task from a replaced timer, already
                                // running, from zeroing a newer tap sequence.
                                if (MultiTapTouchListener.this.timer == newTimer) {
                                    MultiTapTouchListener.this.tapCount = 0;
                                }
                            }
                        }
                    }), this.resetDelayMs);
                    Log.d("MultiTouchListener", "Count reset to: " + this.tapCount);
                } catch (Exception ignored) {
                }

                return true;
            }
        }
    }

    public MultiTapTouchListener(MultiTapTouchListener.OnMultiTapListener listener) {
        if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "context");
            throw null;
        } else {
            this.timer = new Timer();
            this.resetDelayMs = 1000L;
            this.requiredTaps = 5;
            this.listener = listener;
        }
    }

    public interface OnMultiTapListener {
        void onMultiTap();
    }
}
