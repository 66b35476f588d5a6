package app.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningChannelSelector {
    public static final OpeningChannelSelector instance = new OpeningChannelSelector();

    private OpeningChannelSelector() {
    }

    public static final boolean chooseOpeningChannel(Context ctx, OpeningTrigger trigger, OpeningType type, Reader reader, NetworkOpeningCallback networkFunc, OpeningErrorCallback error) {
        String str = StringDecoder.decodeShort("", '\u0007', '\0');
        if (trigger == null) {
            Intrinsics.checkNotNullParameter(trigger, str);
            throw null;
        }
        boolean z = true;
        String str2 = StringDecoder.decode("", '\u00e2', '>', '\u0001');
        if (type == null) {
            Intrinsics.checkNotNullParameter(type, str2);
            throw null;
        }
        String str3 = StringDecoder.decode("", '\u0017', 'I', '\0');
        if (reader == null) {
            Intrinsics.checkNotNullParameter(reader, str3);
            throw null;
        }
        String str4 = StringDecoder.decodeShort("", '\u00c2', '\u0001');
        if (networkFunc == null) {
            Intrinsics.checkNotNullParameter(networkFunc, str4);
            throw null;
        }
        if (trigger.getConnectionMode() == OpeningTrigger.ConnectionMode.BLE_ONLY) {
            return z;
        }
        boolean isNetworkAvailable = ctx != null ? NetworkTriggerHelper.isNetworkAvailable(ctx) : z;
        if (reader.isNetworkSupported() && isNetworkAvailable) {
            if (trigger.getNetworkCondition() != null) {
                if (!trigger.getNetworkCondition().shoudlUseNetwork(reader)) {
                    if (trigger.getConnectionMode() == OpeningTrigger.ConnectionMode.NETWORK_ONLY) {
                        if (error != null) {
                            error.run();
                        }
                        return false;
                    }
                    return z;
                }
            }
            networkFunc.run(reader, type, (trigger.failedNetworkShouldFallbackToBle() && trigger.getConnectionMode() != OpeningTrigger.ConnectionMode.NETWORK_ONLY) ? z : false);
            return false;
        } else if (trigger.getConnectionMode() != OpeningTrigger.ConnectionMode.NETWORK_ONLY) {
            return z;
        } else {
            if (error != null) {
                error.run();
            }
            return false;
        }
    }
}
