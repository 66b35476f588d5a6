// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the statistics request's error handler (POST), which drops the error.
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpMethod {
    public static final Function1<Throwable, Unit> POST = error -> Unit.INSTANCE;

    private HttpMethod() {
    }
}
