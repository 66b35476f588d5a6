package app.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothMode;

import kotlin.jvm.internal.Intrinsics;

public class BluetoothModeWatcher {
    private ModeChangeCallback listener;

    public final void setListener(ModeChangeCallback listener) {
        String text = StringDecoder.decodeShifted("", '\u0093', '\u00bd', '\u0003');
        if (listener != null) {
            this.listener = listener;
        } else {
            Intrinsics.checkNotNullParameter(null, text);
            throw null;
        }
    }

    public final void notifyModeChanged(BluetoothMode oldMode, BluetoothMode newMode) {
        String oldText = StringDecoder.decode("", '\u0083', '\u0002');
        if (oldMode == null) {
            Intrinsics.checkNotNullParameter(oldMode, oldText);
            throw null;
        }
        String newText = StringDecoder.decode("", '\u008c', '\u0003');
        if (newMode == null) {
            Intrinsics.checkNotNullParameter(newMode, newText);
            throw null;
        }
        ModeChangeCallback listener = this.listener;
        if (listener != null) {
            listener.onModeChanged(oldMode, newMode);
        }
    }

    public final void clearListener() {
        this.listener = null;
    }

    public final void notifyFinished() {
        ModeChangeCallback listener = this.listener;
        if (listener != null) {
            listener.onFinished();
        }

    }

    public interface ModeChangeCallback {
        void onModeChanged(BluetoothMode oldMode, BluetoothMode newMode);
        void onFinished();
    }
}
