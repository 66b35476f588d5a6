package app.ble;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecordProcessor implements ItemConverter {

    private final Logger logger;

    @Override
    public List<Event> convertAll(Iterable<? extends Event> receivedDevicesMap) {
        String parameterName = StringDecoder.decode("", '\u00bb', '\u0001');
        if (receivedDevicesMap == null) {
            Intrinsics.checkNotNullParameter(receivedDevicesMap, parameterName);
            throw null;
        }
        return ItemConverter.DefaultEventFilters.convertAll(this, receivedDevicesMap);
    }

    @Override
    public Event convert(Event report) {
        String parameterName = StringDecoder.decode("", 'o', '\u0005');
        if (report == null) {
            Intrinsics.checkNotNullParameter(report, parameterName);
            throw null;
        }
        String deviceMsg = StringDecoder.decodeExtended("", 'B', '\u0006', '\u0001') + report.getDevice().getId() + report.getProperties();
        return report;
    }

    public RecordProcessor() {
        Logger appLogger = LoggerFactory.getLogger(RecordProcessor.class);
        if (appLogger == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.logger = appLogger;
    }

    public final Logger getLogger() {
        return logger;
    }
}
