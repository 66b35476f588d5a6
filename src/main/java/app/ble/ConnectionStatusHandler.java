package app.ble;

import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent;
import com.assaabloy.seos.access.apdu.StatusWord;

import y.q.a.l;
import kotlin.jvm.internal.Intrinsics;
import y.q.b.i;

public final class ConnectionStatusHandler extends i implements l<StatusWord, kotlin.Unit> {
    public final ReaderSessionImpl owner;

    public ConnectionStatusHandler(ReaderSessionImpl readerSessionImpl) {
        super(1);
        this.owner = readerSessionImpl;
    }

    @Override
    public final kotlin.Unit invoke(StatusWord statusWord) {
        if (statusWord == null) {
            Intrinsics.checkNotNullParameter(statusWord, StringCipher.decode("", '\u00c2', '\u0003'));
            throw null;
        }
        
        NetworkConnectionEvent connectionInfoEvent = ReaderSessionImpl.connectionOf(owner)
        .connectionInfoEvent(statusWord);
        
        if (connectionInfoEvent != null) {
            ReaderSessionImpl.connectionOf(owner).
            getEventSink()
            .publish(connectionInfoEvent);
            return y.l.a;
        }
        return null;
    }
}
