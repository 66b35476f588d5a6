package app.ble;

import i0.d.b;
import i0.d.c;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KDeclarationContainer;
import y.e;
import y.q.a.l;
import y.q.b.g;
import kotlin.jvm.internal.Intrinsics;
import y.q.b.i;
import y.q.b.w;

public abstract class PeripheralCache<T extends Peripheral> {

    private final PeripheralListener listener;
    private final CacheObserver observer;
    private final ScanScheduler<?> scanScheduler;
    private final ScanConfig2 scanConfig;
    private final VendorDataCache vendorData;

    private final Map<String, T> peripherals;
    private final ExpiryTracker<T> expiryTracker;

    private int connectedCount;

    private final b logger;

    public PeripheralCache(ScanConfig2 scannerParams, ScanConfig scanSettings,
                           PeripheralListener mediator, CacheObserver observer) {
        if (scannerParams == null) {
            Intrinsics.checkNotNullParameter(scannerParams, StringDecoder.decode("", '$', '\u0002'));
            throw null;
        }
        if (scanSettings == null) {
            Intrinsics.checkNotNullParameter(scanSettings, StringDecoder.decode("", 'B', '\u0005'));
            throw null;
        } else if (mediator == null) {
            Intrinsics.checkNotNullParameter(mediator, StringDecoder.decode("", '\u00d1', '\u0003'));
            throw null;
        } else if (observer == null) {
            Intrinsics.checkNotNullParameter(observer, StringDecoder.decode("", '\u0081', '\u0095', '\u0000'));
            throw null;
        } else {
            this.scanConfig = scannerParams;
            this.listener = mediator;
            this.observer = observer;
            b newLogger = c.e(PeripheralCache.class);
            if (newLogger == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.logger = newLogger;
            Map<String, T> synchronizedMap = Collections.synchronizedMap(new LinkedHashMap<>());
            Intrinsics.checkNotNullExpressionValue(synchronizedMap, StringDecoder.decode("", '\u001b', '\\', '\u0003'));
            this.peripherals = synchronizedMap;
            @e(
                    d1 = "",
                    d2 = {"Lcom/assaabloy/mobilekeys/api/ble/internal/connection/central/PeripheralDevice;", "T", "", "p1", "Ly/l;", "invoke", "(J)V", "<anonymous>"},
                    mv = {1, 4, 0}
            )
            final class ExpiryTickHandler extends g implements l {
                public ExpiryTickHandler(PeripheralCache<T> peripheralCache) {
                    super(1, peripheralCache);
                }

                @Override
                public final String getName() {
                    return StringDecoder.decode("", '`', '\u0002');
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return w.a(PeripheralCache.class);
                }

                @Override
                public final String getSignature() {
                    return StringDecoder.decode("", '\u00cf', '\u0003');
                }

                @Override
                public Object invoke(Object p1) {
                    this.onTick(((Number) p1).longValue());
                    return y.l.a;
                }

                public final void onTick(long _expiryTimestamp) {
                    ((PeripheralCache) this.receiver).removeExpired(_expiryTimestamp);
                }
            }

            ExpiryTickHandler tickHandler = new ExpiryTickHandler(this);
            this.expiryTracker = new ExpiryTracker<>(peripherals, tickHandler);
            this.scanScheduler = new ScanScheduler<>(scanSettings, expiryTracker, scannerParams.scanCleanupInterval());
            this.vendorData = new VendorDataCache(scannerParams.defaultAdvertisementVendorData());
        }
    }

    public void clear() {
        this.peripherals.clear();
        this.connectedCount = 0;
    }

    public final List<T> getSortedDevices() {
        return this.sortedDevices();
    }

    public void startScanning() {
        this.scanScheduler.start();
    }

    // Drops peripherals not seen since the scan timeout and tells the observer when the cache runs empty.
    public final void removeExpired(long at) {
        boolean containsDevices = this._hasDevices();
        long expireThreshold = at - this.scanConfig.scanTimeout();
        Set<Map.Entry<String, T>> entrySet = this.peripherals.entrySet();
        @e(
                d1 = "",
                d2 = {"Lcom/assaabloy/mobilekeys/api/ble/internal/connection/central/PeripheralDevice;", "T", "", "", "kotlin.jvm.PlatformType", "entry", "", "invoke", "(Ljava/util/Map$Entry;)Z", "<anonymous>"},
                mv = {1, 4, 0}
        )
        final class ExpiredEntryFilter extends i implements l {
            public ExpiredEntryFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object entryObject) {
                return this.evictIfExpired((Map.Entry<String, T>) entryObject);
            }

            public final boolean evictIfExpired(Map.Entry<String, T> entry) {
                Peripheral peripheral;
                if (entry == null) {
                    Intrinsics.checkNotNullParameter(entry, StringDecoder.decode("", '\u00c1', '\u0003'));
                    throw null;
                } else {
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("", 't', '\u0001'));
                    peripheral = (Peripheral) value;
                    long expire = expireThreshold;
                    if (expire > (peripheral.getStats().getLastSeen())) {
                        EncryptionInfo encryptionInfo = peripheral.getSession().getEncryptionInfo();
                        Intrinsics.checkNotNullExpressionValue(encryptionInfo, StringDecoder.decode("", 'J', '\u0002'));
                        if (encryptionInfo.isEncrypted()) {
                            connectedCount--;
                            if (connectedCount < 1) {
                                CacheObserver observer = PeripheralCache.this.observer;
                                observer.onNoneConnected();
                            }
                        }

                        T wrapperPeripheral = PeripheralCache.this.wrapPeripheral((T) peripheral);
                        PeripheralListener listener = PeripheralCache.this.listener;
                        listener.onRemoved(wrapperPeripheral);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        ExpiredEntryFilter expiredFilter = new ExpiredEntryFilter();
        if (entrySet != null) {
            y.n.f.k(entrySet, expiredFilter, true);
        } else {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }

        boolean hasDevices = this._hasDevices();
        if (!hasDevices && containsDevices) {
            this.observer.onEmpty();
        }
    }

    public final T addOrUpdate(final AdvertisementResult ad) {
        if (ad == null) {
            Intrinsics.checkNotNullParameter(ad, StringDecoder.decode("", 'F', '\u00cf', '\u0003'));
            throw null;
        }

        boolean containsDevices = _hasDevices();

        final String address = ad.getAddress();
        AdvertisementData advertisementData = this.vendorData.lookup(ad.getVendorKey());

        Map<String, T> map = this.peripherals;
        boolean newlyAdded = false;
        Intrinsics.checkNotNullExpressionValue(map, StringDecoder.decode("", '\u00ea', '\u0001'));
        T peripheral = map.get(address);
        if (peripheral == null) {
            newlyAdded = true;

            Intrinsics.checkNotNullExpressionValue(address, StringDecoder.decode("", ';', '\u0001'));
            Intrinsics.checkNotNullExpressionValue(advertisementData, StringDecoder.decode("", '\u00fd', '\u0005'));
            peripheral = this.createPeripheral(address, advertisementData);
            EncryptionInfo encryptionInfo = peripheral.getSession().getEncryptionInfo();
            Intrinsics.checkNotNullExpressionValue(encryptionInfo, StringDecoder.decode("", 'f', '\u009b', '\u0000'));
            if (encryptionInfo.isEncrypted()) {
                this.connectedCount++;
            }

            map.put(address, peripheral);
        }

        peripheral.update(ad, advertisementData, this.scanConfig.rssiSensitivity());
        if (!containsDevices) {
            this.observer.onFirstDevice();
        }
        if (this.connectedCount > 0) {
            this.observer.onConnected();
        } else {
            this.observer.onNoneConnected();
        }

        Intrinsics.checkNotNullExpressionValue(peripheral, StringDecoder.decode("", 'D', '\u00ad', '\u0003'));
        T wrapperPeripheral = this.wrapPeripheral(peripheral);
        PeripheralListener listener = this.listener;
        if (newlyAdded) {
            listener.onAdded(wrapperPeripheral);
        } else {
            listener.onUpdated(wrapperPeripheral);
        }

        return wrapperPeripheral;
    }

    public final T findByAddress(String address) {
        if (address == null) {
            Intrinsics.checkNotNullParameter(address, StringDecoder.decode("", 'b', '\u00e9', '\u0001'));
            throw null;
        } else {
            Collection<T> values = this.peripherals.values();
            Iterator<T> iterator = values.iterator();
            T data = null;

            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                T element = iterator.next();
                if (y.v.i.e(((Peripheral) element).address(), address, true)) { data = element; }
            } while(data == null);

            return data;
        }
    }

    private void cancelScheduledScan() {
        this.scanScheduler.cancel();
    }

    private List<T> sortedDevices() {
        RankComparator<T> rankComparator = new RankComparator<>();
        return y.n.f.S(this.peripherals.values(), rankComparator);
    }

    public void restartScan() {
        this.cancelScheduledScan();
        this.scanScheduler.start();
    }

    private boolean _hasDevices() {
        return this.peripherals.isEmpty() ^ true;
    }

    public abstract T wrapPeripheral(T peripheral);

    public abstract T createPeripheral(String address, AdvertisementData advertisementData);
}
