// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): an event of a network reader connection (opened, closed, or how it ended).
package com.assaabloy.mobilekeys.api.network;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

public final class NetworkConnectionEvent {
    public static final Companion Companion = new Companion();

    public enum Type { OPENED, CLOSED, INFO }

    public final String readerName;
    public final Type type;
    public final ReaderConnectionInfoType infoType;

    private NetworkConnectionEvent(String readerName, Type type, ReaderConnectionInfoType infoType) {
        this.readerName = readerName;
        this.type = type;
        this.infoType = infoType;
    }

    public static final class Companion {
        private Companion() {
        }

        public NetworkConnectionEvent connectionInfo$mobilekeys_android_sdk_release(String readerName, ReaderConnectionInfoType infoType) {
            return new NetworkConnectionEvent(readerName, Type.INFO, infoType);
        }

        public NetworkConnectionEvent connectionOpened$mobilekeys_android_sdk_release(String readerName) {
            return new NetworkConnectionEvent(readerName, Type.OPENED, null);
        }

        public NetworkConnectionEvent connectionClosed$mobilekeys_android_sdk_release(String readerName) {
            return new NetworkConnectionEvent(readerName, Type.CLOSED, null);
        }
    }
}
