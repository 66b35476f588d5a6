package app.mobilekey.session;

import network.connection.NetworkDelegate;
import network.connection.NetworkParameterSet;
import nfc.access.NfcParameterSet;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EventConfiguration;
import com.assaabloy.mobilekeys.api.network.NetworkConfiguration;

/**
 * Turns an ApiConfiguration into NFC, event and network settings; the constructor either assigns
 * network and returns or ends by throwing.
 */
public class KeyConfigurator {
    public static int sequence;
    public static int cursor = 1;

    /**
     * A second counter pair with the same starting values as RuntimeState; the constructor reads
     * and writes RuntimeState and NetworkDelegate.NetworkSharedState, not these.
     */
    public static class State {
        public static int index = 0;
        public static int modulus = 1;
    }

    public final ApiConfiguration apiConfiguration;
    public final NfcParameterSet nfcParameters;
    public final NetworkParameterSet network;

    public KeyConfigurator(ApiConfiguration apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
        // The cast requires nfcParameters() to return an NfcParameterSet; any other type throws
        // ClassCastException before any builder is used.
        this.nfcParameters = (NfcParameterSet) apiConfiguration.nfcParameters();
        EventConfiguration.Builder builder = new EventConfiguration.Builder();
        Short customEventValue = apiConfiguration.eventParameters().customEventValue();
        int modulus = RuntimeState.modulus;
        // shifted plus negated is modulus + 33, because 2*(m|0x21) - (m^0x21) equals m + 0x21;
        // with modulus 1, index becomes 34.
        int shifted = (modulus ^ 0x21 | modulus & 0x21) << 1;
        int negated = -(~modulus & 0x21 | modulus & ~0x21);
        int step = ((shifted | negated) << 1) - (negated ^ shifted);
        RuntimeState.index = step % 128;
        int parity = step % 2;
        builder.setCustomEventValue(customEventValue);
        int modulus2 = RuntimeState.modulus;
        // step2 is modulus + 77 by the same OR/XOR identity minus one. An even value continues the
        // build; an odd one skips to the final throw null, which raises NullPointerException. With
        // modulus 1, step2 is 78 and the build continues.
        int step2 = ((modulus2 | 0x4e) << 1) - (modulus2 ^ 0x4e) - 1;
        RuntimeState.index = step2 % 128;
        int parity2 = step2 % 2;
        int zero = 0;
        NetworkDelegate delegate = null;
        if ((parity2 != 0 ? 0 : 1) == 1) {
            EventConfiguration configuration = (EventConfiguration) builder.build();
            // step4 is index + 39, since adding (step3 | -1) subtracts one; with index 78 the
            // stored modulus is 117, which the next construction reads.
            int step3 = RuntimeState.index + 40;
            int step4 = (step3 & ~0) + (step3 | 0xffffffff);
            RuntimeState.modulus = step4 % 128;
            int parity4 = step4 % 2;
            NetworkConfiguration.Builder networkBuilder = new NetworkConfiguration.Builder();
            // The connection timeout is copied here and the packet timeout later, both onto the
            // same builder before build() runs.
            int connectionTimeout = apiConfiguration.networkParameters().connectionTimeout();
            int cursor1 = NetworkDelegate.NetworkSharedState.cursor;
            // step5 is the shared cursor + 83; an odd value skips the network settings and reaches
            // a throw null.
            int step5 = ((cursor1 | 0x53) << 1) - (cursor1 ^ 0x53);
            NetworkDelegate.NetworkSharedState.position = step5 % 128;
            int odd = step5 % 2 != 0 ? 1 : 0;
            networkBuilder.setConnectionTimeout(connectionTimeout);
            if (odd != 1) {
                int cursor2 = NetworkDelegate.NetworkSharedState.cursor;
                int low = cursor2 & 0x31;
                int high = -(-(cursor2 ^ 0x31 | low));
                // low + high equals cursor + 49; when it is odd, the division by zero throws
                // ArithmeticException out of the constructor.
                int step6 = (low ^ high) + ((high & low) << 1);
                NetworkDelegate.NetworkSharedState.position = step6 % 128;
                if ((step6 % 2 != 0 ? 10 : 89) != 89) {
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int packetTimeout = apiConfiguration.networkParameters().packetTimeout();
                int cursor3 = NetworkDelegate.NetworkSharedState.cursor;
                // step7 is cursor + 43, because ~-x is x - 1 and the two minus-ones cancel.
                int step7 = ((cursor3 | 0x2b) << 1) - ~-(~cursor3 & 0x2b | cursor3 & ~0x2b) - 1;
                NetworkDelegate.NetworkSharedState.position = step7 % 128;
                int parity7 = step7 % 2;
                networkBuilder.setPacketTimeout(packetTimeout);
                int position1 = NetworkDelegate.NetworkSharedState.position;
                int mask1 = position1 & 0x55;
                // step8 is position + 85 and step9 is position + 17, both using the position set
                // just above; step9 overwrites the cursor written by step8.
                int step8 = ((position1 ^ 0x55 | mask1) << 1) - ~-((position1 | 0x55) & ~mask1) - 1;
                NetworkDelegate.NetworkSharedState.cursor = step8 % 128;
                int parity8 = step8 % 2;
                int position2 = NetworkDelegate.NetworkSharedState.position;
                int mask2 = position2 & 0x11;
                int step9 = mask2 + (position2 ^ 0x11 | mask2);
                NetworkDelegate.NetworkSharedState.cursor = step9 % 128;
                build: {
                    NetworkConfiguration networkConfiguration;
                    // An odd step9 builds and keeps a non-null configuration; an even one builds,
                    // then the division by zero throws ArithmeticException.
                    if ((step9 % 2 == 0 ? 67 : 68) != 67) {
                        networkConfiguration = networkBuilder.build();
                        // A null build result leaves the labelled block and reaches the fallback
                        // below with delegate still null.
                        if ((networkConfiguration == null ? 0 : 1) != 1) {
                            break build;
                        }
                    } else {
                        networkConfiguration = networkBuilder.build();
                        int missing;
                        try {
                            int trap = 53 / 0;
                            missing = networkConfiguration == null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (missing == 1) {
                            break build;
                        }
                    }
                    // Wraps the configuration, moves position to cursor + 67, and assigns the
                    // final network field before returning.
                    delegate = new NetworkDelegate(networkConfiguration);
                    int step10 = NetworkDelegate.NetworkSharedState.cursor + 68 - 1;
                    NetworkDelegate.NetworkSharedState.position = step10 % 128;
                    int parity10 = step10 % 2;
                    this.network = delegate;
                    return;
                }
                // step11 is position + 33 (mask plus OR); an even value throws
                // NullPointerException, an odd one stores the null delegate as network.
                int position3 = NetworkDelegate.NetworkSharedState.position;
                int mask3 = position3 & 0x21;
                int combined = -(-(position3 | 0x21));
                int step11 = (mask3 & combined) + (combined | mask3);
                NetworkDelegate.NetworkSharedState.cursor = step11 % 128;
                if ((step11 % 2 == 0 ? 1 : zero) == 1) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                this.network = delegate;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
