package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.SeosResource;
import com.assaabloy.mobilekeys.api.SeosResourceException;
import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;

import app.lambdas.a;

import java.util.Iterator;

import y.a.a.a.s0.m.k1.c;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderSessionKt {

    public static final boolean runSession(MobileKeys mobileKeys, ReaderConnection readerConnection, SeosResource seosResource) {
        
        if (mobileKeys == null) {
            Intrinsics.checkNotNullParameter(mobileKeys, StringCipher.decodeWithKey("", '\u0014', 'S', '\u0002'));
            throw null;
        }
        
        if (readerConnection == null) {
            Intrinsics.checkNotNullParameter(readerConnection, StringCipher.decode("", '7', '\u0002'));
            throw null;
        }

        boolean success = true;

        if (seosResource == null) {
            Intrinsics.checkNotNullParameter(seosResource, StringCipher.decode("", 'G', '\u0001'));
            throw null;
        }

        ResourceScope scope = new ResourceScope();
        try {
            scope.register(seosResource);
            ReaderSession readerSession = scope.register(createReaderSession(mobileKeys, readerConnection));

            try {
                seosResource.open();
                Iterator iterator = c.n0(
                        new ResourceCommandReader(seosResource)
                ).iterator();
                
                while (iterator.hasNext()) {
                    ApduCommand command = (ApduCommand) iterator.next();
                    ApduResult apduResult = readerSession.process(command);
                    Intrinsics.checkNotNullExpressionValue(apduResult, StringCipher.decode("", '-', '\0'));
                    seosResource.write(apduResult);
                }
            } catch (SeosResourceException e) {
                readerConnection.getLogger();
                StatusWord statusWord = StatusWord.UNKNOWN;
                Intrinsics.checkNotNullExpressionValue(statusWord, StringCipher.decodeWithKey("", ';', '\u00ea', '\u0003'));
                NetworkConnectionEvent connectionEvent = readerConnection.connectionInfoEvent(statusWord);
                if (connectionEvent != null) {
                    readerConnection.getEventSink().publish(connectionEvent);
                }
                success = false;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                a.x(scope, e);
            }
        }
        a.x(scope, null);
        return success;
    }

    public static final ReaderSession createReaderSession(MobileKeys mobileKeys, ReaderConnection readerConnection) {
        
        if (mobileKeys == null) {
            Intrinsics.checkNotNullParameter(mobileKeys, StringCipher.decode("", '\u000b', '\u0002'));
            throw null;
        }
        
        if (readerConnection == null) {
            Intrinsics.checkNotNullParameter(readerConnection, StringCipher.decode("", 'j', '\u0004'));
            throw null;
        }
        return new ReaderSessionImpl(mobileKeys, readerConnection);
    }
}
