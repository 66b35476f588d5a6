// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// what a statistics session does with each processed event: it hands the event to its report submitter.
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessEventAction implements Function1<Event, Unit> {
    private final MobileKeysSession session;

    public ProcessEventAction(MobileKeysSession session) {
        this.session = session;
    }

    @Override
    public Unit invoke(Event event) {
        new ReportSubmitter(session).submitReport(event);
        return Unit.INSTANCE;
    }
}
