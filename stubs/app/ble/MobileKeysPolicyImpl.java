// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// key store of the device (endpoint setup with an invitation code, endpoint update, keys), its
// event sink (statistics kept in memory) and its NFC policy.
package app.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.StandInDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the MobileKeys calls from StandInDevice's personalization state. endpointSetup redeems
 * the invitation code. endpointSetup and endpointUpdate record "name=0" on success or "name=1"
 * otherwise in the in-memory Statistics, then post the callback to the main looper. listMobileKeys
 * throws ENDPOINT_NOT_PERSONALIZED before setup. NfcPolicy's scheduleDeactivation ends an active
 * session and keeps canRetry false until uptime passes the back-off, which is clamped to at least
 * zero.
 */
public class MobileKeysPolicyImpl implements MobileKeys, MobileKeysEventSource {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final NfcPolicy nfcPolicy = new NfcPolicy();
    private final Statistics statistics = new Statistics();

    public MobileKeysPolicyImpl(Context context) {
        this.context = context;
    }

    @Override
    public EndpointInfo getEndpointInfo() {
        return new EndpointInfo(StandInDevice.isPersonalized());
    }

    @Override
    public boolean isEndpointSetupComplete() {
        return StandInDevice.isPersonalized();
    }

    @Override
    public void endpointSetup(MobileKeysCallback callback, String invitationCode, ApplicationProperty... properties) {
        boolean accepted = StandInDevice.redeem(invitationCode);
        statistics.onCode("endpointSetup", accepted ? 0 : 1);
        main.post(() -> {
            if (accepted) {
                callback.handleMobileKeysTransactionCompleted();
            } else {
                callback.handleMobileKeysTransactionFailed(
                        new MobileKeysException(MobileKeysException.ErrorCode.INVALID_INVITATION_CODE));
            }
        });
    }

    @Override
    public void endpointUpdate(MobileKeysCallback callback) {
        boolean personalized = StandInDevice.isPersonalized();
        statistics.onCode("endpointUpdate", personalized ? 0 : 1);
        main.post(() -> {
            if (personalized) {
                callback.handleMobileKeysTransactionCompleted();
            } else {
                callback.handleMobileKeysTransactionFailed(
                        new MobileKeysException(MobileKeysException.ErrorCode.ENDPOINT_NOT_PERSONALIZED));
            }
        });
    }

    @Override
    public List<MobileKey> listMobileKeys() throws MobileKeysException {
        if (!StandInDevice.isPersonalized()) {
            throw new MobileKeysException(MobileKeysException.ErrorCode.ENDPOINT_NOT_PERSONALIZED);
        }
        return StandInDevice.keys();
    }

    @Override
    public EventSink eventSink() {
        return statistics;
    }

    public Statistics statistics() {
        return statistics;
    }

    public NfcPolicy nfcPolicy() {
        return nfcPolicy;
    }

    /** Events the SDK reports, kept in memory. */
    public static final class Statistics implements EventSink {
        private final List<String> events = new ArrayList<>();

        @Override
        public synchronized void onMessage(String message) {
            events.add(message);
        }

        @Override
        public synchronized void onCode(String code, int value) {
            events.add(code + "=" + value);
        }

        public synchronized List<String> events() {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** When the card-emulation service may open a reader session. */
    public static final class NfcPolicy {
        private boolean active;
        private long blockedUntil;

        public synchronized boolean isActive(Context context) {
            return active;
        }

        public synchronized boolean canRetry(Context context) {
            return SystemClock.uptimeMillis() >= blockedUntil;
        }

        synchronized void activate() {
            active = true;
        }

        /** Ends the active session and blocks new ones for the given back-off. */
        public synchronized boolean scheduleDeactivation(Context context, long backOffMillis) {
            if (!active) {
                return false;
            }
            active = false;
            blockedUntil = SystemClock.uptimeMillis() + Math.max(0L, backOffMillis);
            return true;
        }
    }
}
