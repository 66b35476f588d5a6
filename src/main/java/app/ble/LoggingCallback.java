package app.ble;

import i0.d.b;
import i0.d.c;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingCallback implements EventSink {
    private final b logger;

    @Override
    public void onMessage(String message) {
        String text = StringDecoder.decode("", '\u009e', '\u0002');
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, text);
            throw null;
        }
    }

    @Override
    public void onItemReceived(Event event) {
        String text = StringDecoder.decode("", 'i', '\u0001');
        if (event == null) {
            Intrinsics.checkNotNullParameter(event, text);
            throw null;
        } else {
            event.getHandle().release();
        }
    }

    @Override
    public void onStatus(Event.Status status) {
        String text = StringDecoder.decode("", '\u009c', '\u0003');
        if (status == null) {
            Intrinsics.checkNotNullParameter(status, text);
            throw null;
        }
    }

    @Override
    public void onCode(String code, int value) {
        String text = StringDecoder.decodeShifted("", '\u00b2', '5', '\u0001');
        if (code == null) {
            Intrinsics.checkNotNullParameter(code, text);
            throw null;
        }
    }

    @Override
    public void onClose() {
    }

    public LoggingCallback() {
        b created = c.e(LoggingCallback.class);
        if (created != null) {
            this.logger = created;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
