package app.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator;

import y.q.b.h_2;

public final class FilteredReaderFactory extends PeripheralCache<Reader> {
    private final SignalFilterCreator filterCreator;

    public FilteredReaderFactory(ScanConfig2 config, ScanConfig scanConfig, PeripheralListener peripheralListener, CacheObserver cacheObserver, SignalFilterCreator signalFilterCreator) {
        super(config, scanConfig, peripheralListener, cacheObserver);
        String str = StringDecoder.decodeShort("", '\u0087', '\u0005');
        if (config == null) {
            h_2.k(str);
            throw null;
        }
        String str2 = StringDecoder.decodeShort("", '\u0017', '\u0005');
        if (scanConfig == null) {
            h_2.k(str2);
            throw null;
        }
        String str3 = StringDecoder.decodeShort("", 'b', '\u0004');
        if (peripheralListener == null) {
            h_2.k(str3);
            throw null;
        }
        String str4 = StringDecoder.decode("", 'n', '\u00ce', '\u0001');
        if (cacheObserver == null) {
            h_2.k(str4);
            throw null;
        }
        String str5 = StringDecoder.decodeShort("", '\u009c', '\u0001');
        if (signalFilterCreator == null) {
            h_2.k(str5);
            throw null;
        }
        this.filterCreator = signalFilterCreator;
    }

    @Override
    public ScannedReader createPeripheral(String address, AdvertisementData advertisementData) {
        String str = StringDecoder.decodeShort("", 'd', '\u0003');
        if (address == null) {
            h_2.k(str);
            throw null;
        }
        String str2 = StringDecoder.decode("", '\u00ec', 'U', '\0');
        if (advertisementData == null) {
            h_2.k(str2);
            throw null;
        }
        return new ScannedReader(address, advertisementData.getName(), advertisementData, this.filterCreator.createFilter(address));
    }

    @Override
    public Reader wrapPeripheral(Reader reader) {
        String str = StringDecoder.decodeShort("", '\u00b6', '\0');
        if (reader == null) {
            h_2.k(str);
            throw null;
        }
        ReaderSnapshot peripheral = ((ScannedReader) reader).getSnapshot();
        h_2.b(peripheral, StringDecoder.decode("", 's', 'w', '\u0003'));
        return peripheral;
    }
}
