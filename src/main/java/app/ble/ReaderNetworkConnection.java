package app.ble;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent;
import com.assaabloy.seos.access.apdu.StatusWord;

import i0.d.b;
import i0.d.c;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderNetworkConnection implements ReaderConnection {

    private final String readerName;
    private final NetworkEventSink eventSink;
    private final b logger;

    public ReaderNetworkConnection(String readerName, NetworkEventSink eventSink) {
        if (readerName == null) {
            Intrinsics.checkNotNullParameter(readerName, StringCipher.decode("", '\u0005', '\u0005'));
            throw null;
        }
        if (eventSink == null) {
            Intrinsics.checkNotNullParameter(eventSink, StringCipher.decodeWithKey("", 'Y', '\u0084', '\u0002'));
            throw null;
        }
        this.readerName = readerName;
        this.eventSink = eventSink;
        b loggerResult = c.e(ReaderNetworkConnection.class);
        if (loggerResult == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.logger = loggerResult;
    }

    @Override
    public String getReaderName() {
        return readerName;
    }

    @Override
    public NetworkEventSink getEventSink() {
        return eventSink;
    }


    @Override
    public void notifyCallback(ResponseCallback callback) {
        if (callback == null) {
            Intrinsics.checkNotNullParameter(callback, StringCipher.decode("", 'U', '\u0003'));
            throw null;
        }
        callback.invoke();
    }

    @Override
    public NetworkConnectionEvent connectionInfoEvent(StatusWord statusWord) {
        if (statusWord == null) {
            Intrinsics.checkNotNullParameter(statusWord, StringCipher.decode("", '\u0091', '\u0005'));
            throw null;
        }
        NetworkConnectionEvent.Companion companion = NetworkConnectionEvent.Companion;
        String readerName = getReaderName();
        ReaderConnectionInfoType infoType = ReaderConnectionInfoType.fromStatusWord(statusWord);
        Intrinsics
        .checkNotNullExpressionValue(infoType, StringCipher.decodeWithKey("", 'f', '#', '\0'));
        return companion.connectionInfo$mobilekeys_android_sdk_release(readerName, infoType);
    }

    @Override
    public NetworkConnectionEvent connectionClosedEvent() {
        return NetworkConnectionEvent.Companion.connectionClosed$mobilekeys_android_sdk_release(getReaderName());
    }

    @Override
    public NetworkConnectionEvent connectionOpenedEvent() {
        return NetworkConnectionEvent.Companion.connectionOpened$mobilekeys_android_sdk_release(getReaderName());
    }

    @Override
    public b getLogger() {
        return logger;
    }
}
