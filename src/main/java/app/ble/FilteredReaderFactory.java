package app.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredReaderFactory extends PeripheralCache<Reader> {
    private final SignalFilterCreator filterCreator;

    public FilteredReaderFactory(ScanConfig2 config, ScanConfig scanConfig, PeripheralListener peripheralListener, CacheObserver cacheObserver, SignalFilterCreator signalFilterCreator) {
        super(config, scanConfig, peripheralListener, cacheObserver);
        String str = StringDecoder.decodeShort("", '\u0087', '\u0005');
        if (config == null) {
            Intrinsics.checkNotNullParameter(config, str);
            throw null;
        }
        String str2 = StringDecoder.decodeShort("", '\u0017', '\u0005');
        if (scanConfig == null) {
            Intrinsics.checkNotNullParameter(scanConfig, str2);
            throw null;
        }
        String str3 = StringDecoder.decodeShort("", 'b', '\u0004');
        if (peripheralListener == null) {
            Intrinsics.checkNotNullParameter(peripheralListener, str3);
            throw null;
        }
        String str4 = StringDecoder.decode("", 'n', '\u00ce', '\u0001');
        if (cacheObserver == null) {
            Intrinsics.checkNotNullParameter(cacheObserver, str4);
            throw null;
        }
        String str5 = StringDecoder.decodeShort("", '\u009c', '\u0001');
        if (signalFilterCreator == null) {
            Intrinsics.checkNotNullParameter(signalFilterCreator, str5);
            throw null;
        }
        this.filterCreator = signalFilterCreator;
    }

    @Override
    public ScannedReader createPeripheral(String address, AdvertisementData advertisementData) {
        String str = StringDecoder.decodeShort("", 'd', '\u0003');
        if (address == null) {
            Intrinsics.checkNotNullParameter(address, str);
            throw null;
        }
        String str2 = StringDecoder.decode("", '\u00ec', 'U', '\0');
        if (advertisementData == null) {
            Intrinsics.checkNotNullParameter(advertisementData, str2);
            throw null;
        }
        return new ScannedReader(address, advertisementData.getName(), advertisementData, this.filterCreator.createFilter(address));
    }

    @Override
    public Reader wrapPeripheral(Reader reader) {
        String str = StringDecoder.decodeShort("", '\u00b6', '\0');
        if (reader == null) {
            Intrinsics.checkNotNullParameter(reader, str);
            throw null;
        }
        ReaderSnapshot peripheral = ((ScannedReader) reader).getSnapshot();
        Intrinsics.checkNotNullExpressionValue(peripheral, StringDecoder.decode("", 's', 'w', '\u0003'));
        return peripheral;
    }
}
