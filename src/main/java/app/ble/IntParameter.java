package app.ble;

import kotlin.Pair;

public final class IntParameter extends EventRecord {
    public IntParameter(int value) {
        super(Event.EventType.PARAMETER, new Pair<>(StringDecoder.decode("", '\u0080', '\u0002'), value));
    }
}
