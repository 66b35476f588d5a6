// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the handler of the statistics server's answer for a reporter (it takes the answer and does nothing more).
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseHandler implements Function1<HttpResponse, Unit> {
    private final StatisticsReporter reporter;

    public ResponseHandler(StatisticsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        return Unit.INSTANCE;
    }
}
