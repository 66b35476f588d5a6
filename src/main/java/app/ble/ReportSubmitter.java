package app.ble;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportSubmitter extends Lambda implements Function1 {

    public final MobileKeysSession component;

    public final void submitReport(Event report) {
        String parameterName = StringDecoder.decodeExtended("", '\u00e0', 'G', '\0');
        if (report == null) {
            Intrinsics.checkNotNullParameter(report, parameterName);
            throw null;
        }
        Map properties = report.getProperties();
        if (properties == null) {
            Intrinsics.checkNotNullParameter(properties, "");
            throw null;
        }
        Map newParameters = new LinkedHashMap(properties);
        Long timeoutHours = TimeUnit.MILLISECONDS.toHours( MobileKeysSession.getDeviceInfo(component).getTimeoutMillis() );
        newParameters.put(StringDecoder.decodeExtended("", 'B', 'o', '\u0001'), timeoutHours);
        Boolean bleEnabled = MobileKeysSession.getConfig(component).isEnabled();
        newParameters.put(StringDecoder.decode("", 'd', '\u0003'), bleEnabled);
        MobileKeysSession.getLogger(component);
        String message = StringDecoder.decode("", '\u00bc', '\0') + report.getDevice()
                + StringDecoder.decode("", '\u000f', '\u0005');
        MobileKeysSession.getPreferences(component).send(report.getDevice().getId(), newParameters);
    }

    public ReportSubmitter(MobileKeysSession mobileKeysSession) {
        super(1);
        this.component = mobileKeysSession;
    }

    public Object invoke(Object obj) {
        submitReport((Event) obj);
        return Unit.INSTANCE;
    }
}
