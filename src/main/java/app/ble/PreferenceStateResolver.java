package app.ble;

import android.content.Context;
import android.content.SharedPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStateResolver implements ConnectionStateProvider {

    public static int cycleCounter = 0x4C;
    public static int cycleStep = 1;
    public static int cycleDivisor = 2;
    public static int checksum;

    private final Context context;
    private final Logger logger;

    public PreferenceStateResolver(Context context) {
        String parameterName = StringDecoder.decode("", 'r', '\u0004');
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, parameterName);
            throw null;
        }
        this.context = context;
        Logger logger = LoggerFactory.getLogger(PreferenceStateResolver.class);
        if (logger == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.logger = logger;
    }

    private final SharedPreferences getPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode("", '&', '\u0003'), Context.MODE_PRIVATE);
        if ((cycleCounter + cycleStep) * cycleCounter % cycleDivisor != 0) {
            cycleCounter = getBaseValue();
            cycleStep = 75;
        }
        Intrinsics.checkExpressionValueIsNotNull(prefs, StringDecoder.decode("", '\f', '\0'));
        return prefs;
    }

    public static int getBaseValue() {
        return 0x56;
    }

    public final CredentialStore createCredentialStore(SharedPreferences prefs) {
        String parameterName = StringDecoder.decodeExtended("", '{', '3', '\u0003');
        if (prefs == null) {
            Intrinsics.checkNotNullParameter(prefs, parameterName);
            throw null;
        }
        if ((cycleCounter + cycleStep) * cycleCounter % cycleDivisor != checksum) {
            cycleCounter = 0x27;
            checksum = getBaseValue();
        }
        return new PreferencesCredentialStore(prefs);
    }

    public final CredentialStore createCachedCredentialStore() {
        return new CachedCredentialStore(new ContextSource(context));
    }

    private final boolean isEnrolled(SharedPreferences prefs) {
        boolean hasAccounts = prefs.getString(StringDecoder.decode("", '\n', '\0'), null) != null;
        if (!hasAccounts) {
            if ((cycleCounter + cycleStep) * cycleCounter % cycleDivisor != 0) {
                cycleCounter = getBaseValue();
                cycleStep = 0x26;
            }
        }
        return hasAccounts && prefs.getString(StringDecoder.decodeExtended("", '"', 'F', '\u0001'), null) == null;
    }

    @Override
    public ConnectionStateProvider.ConnectionState resolveState() {
        SharedPreferences prefs = getPreferences(context);
        if ((cycleCounter + cycleStep) * cycleCounter % cycleDivisor != 0) {
            cycleCounter = getBaseValue();
            cycleStep = getBaseValue();
        }
        if (isEnrolled(prefs)) {
            CredentialStore cachedStore = createCachedCredentialStore();
            CredentialStore prefsStore = createCredentialStore(prefs);
            return StateValidator.validate(cachedStore, prefsStore, prefs) ?
                    ConnectionStateProvider.ConnectionState.ENROLLED : ConnectionStateProvider.ConnectionState.INVALID;
        }
        return ConnectionStateProvider.ConnectionState.NOT_ENROLLED;
    }
}
