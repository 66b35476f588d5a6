// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an event for a result code.
package app.ble;

import java.util.Collections;

public final class CodeEvent extends Event {
    private final int code;

    public CodeEvent(int code) {
        super(EventName.CODE, Collections.<String, Object>emptyMap());
        this.code = code;
    }
}
