/*
 * Keeps one lazily built, process-wide manager around the mobile keys API. It builds the reader
 * connection and an endpoint-aware keys object, holds a scanning flag and a timestamp, saves
 * endpoint labels to shared preferences, and passes startup and statistics events to the analytics
 * sink. Many methods first move the static pair sequenceCounter and sequenceState by a fixed
 * amount modulo 128. The parity of that result decides whether the method finishes or throws a
 * NullPointerException or ArithmeticException, so the order of calls across this class,
 * CustomEventParameters and decode changes later outcomes. Strings such as the device key and the
 * device info line are built by decode from the static encodedBytes table.
 */
package app.mobilekey.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.hid.origo.OrigoMobileKeysImpl;
import com.hid.origo.api.OrigoEndpointInfo;
import com.hid.origo.api.OrigoMobileKeysException;
import com.hid.origo.statistics.StatisticsEvent;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSink;
import app.analytics2.PrefsHelper;
import app.analytics2.status.StatusEvent;
import app.analytics2.record.EventRecord;
import app.keys.codec.ByteCodec;

import java.util.HashSet;

final public class MobileKeysManager2 {

    /**
     * Volatile, so the unlocked first check in getInstance sees a fully built instance that
     * another thread published.
     */
    public static volatile MobileKeysManager2 INSTANCE = null;
    public MobileKeysApi api;

    public Context context;

    public SharedPreferences prefs;

    public EventSink store;

    public String deviceLabel = "";
    public String deviceKey = "";

    public OrigoMobileKeysImpl origoKeys;

    public long timestamp;

    public boolean scanning = false;

    // Counters that pick between the live branches and the trap branches
    public static int sequenceCounter = 0;
    /**
     * Starts at one and stays in 0 to 127, because every shown update reduces a non-negative sum
     * modulo 128.
     */
    public static int sequenceState = 1;

    /**
     * Shared lookup table read by decode. Reads index into it through POSITION_ADDEND, so a
     * caller's beta is not a raw index.
     */
    public static byte[] encodedBytes = new byte[]{};
    private static final int POSITION_ADDEND = 52591639;
    /**
     * Added to finalBeta to get the output length. A finalBeta of -47 gives an empty result, and
     * -48 makes decode read the length from the table instead.
     */
    private static final int BYTE_OFFSET = 47;
    private static final int CHARACTER_OFFSET = 574086834;


    /**
     * Derives the device key by passing decode arguments computed from platform queries, such as
     * the maximum audio volume, the default scroll delay, and colour and text helpers. It then
     * interns the result so equal keys share one string object.
     */
    public MobileKeysManager2(MobileKeysApi api) {
        this.api = api;
        float maxVolume = AudioTrack.getMaxVolume();
        // Reduces the maximum volume to its sign, one, zero or minus one, and that sign then
        // shifts the seed handed to decode.
        int volumeSign = -(-(maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
        int seed = 574086882 - ~-(~volumeSign & ~0 | volumeSign & 0) - 1;
        int blue = Color.blue(0);
        short charShift = (short) TextUtils.indexOf("", "");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fractionSign = -(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
        int delayShift = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
        int high = (delayShift | 0xffffffe2) << 1;
        int low = -(delayShift & 0x1d | ~delayShift & ~0x1d);
        deviceKey = decode(((seed | 0xffffffff) << 1) - ~seed, (blue & 0xfcdd83e9) + (blue | 0xfcdd83e9), charShift,
                (byte) (((fractionSign | 0x7a) << 1) - (fractionSign ^ 0x7a)), ((high | low) << 1) - (low ^ high));
        deviceKey = deviceKey.intern();
    }

    /**
     * Builds a pipe-separated line of manufacturer, model, a decoded prefix joined to the OS
     * release, and the label. A null label is replaced by a decoded default first.
     */
    public static String getDeviceInfo(String label) {
        int state = sequenceState;
        int shared = state & 0x19;
        // This equals state plus 25, since (a & b) + (a | b) is a + b. From the initial state of 1
        // it stores 26.
        int step = shared + (state ^ 0x19 | shared);
        sequenceCounter = step % 128;
        if (label == null) {
            // Twice (a | b) minus (a ^ b) is again a + b, so this is state plus 109.
            int next = ((state | 0x6d) << 1) - (~state & 0x6d | state & ~0x6d);
            sequenceCounter = next % 128;
            int indexShift = -TextUtils.indexOf("", "", 0);
            int modeShift = -~View.MeasureSpec.getMode(0);
            int childShift = -ExpandableListView.getPackedPositionChild(0L);
            int slopShift = -(ViewConfiguration.getEdgeSlop() >> 16);
            int slopMask = slopShift ^ 0xffffffc7;
            int flingShift = -(-(ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int flingMask = flingShift ^ 0xffffffd8;
            label = decode(((indexShift | 0x2237df07) << 1) - (0x2237df07 ^ indexShift),
                    (modeShift & 0xfcdd83f9) + (0xfcdd83f9 | modeShift) - 1,
                    (short) (~childShift + ((childShift & ~0) << 1)),
                    (byte) (((slopShift & ~0x38 | slopMask) << 1) - ~-slopMask - 1),
                    ((flingShift & ~0x27 | flingMask) << 1) - ~-flingMask - 1).intern();
            int counter = sequenceCounter;
            int mixed = counter & ~0x79 | ~counter & 0x79;
            int carry = -(-((counter & 0x79) << 1));
            int after = (mixed ^ carry) + ((carry & mixed) << 1);
            // The mixed and carry terms sum to counter plus 121, which becomes the new state.
            sequenceState = after % 128;
        }

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int timeoutSign = -(keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1));
        int timeoutMixed = timeoutSign ^ 0x2237def4;
        int timeoutCarry = -(-((0x2237def4 & timeoutSign) << 1));
        int alphaShift = Color.alpha(0) - 52591617;
        short priorityShift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte keyCodeShift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 18);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        // The order is manufacturer, '|', model, '|', decoded text directly followed by the
        // release, '|', label. With a null label, the last field holds the decoded default.
        String info = "" + Build.MANUFACTURER + '|' + Build.MODEL + '|' +
                (decode((timeoutMixed ^ timeoutCarry) + ((timeoutCarry & timeoutMixed) << 1), alphaShift, priorityShift, keyCodeShift,
                        ((packedPositionGroup | 0xffffffd9) << 1) - (packedPositionGroup & 0x26 | ~packedPositionGroup & ~0x26)).intern()
                        + Build.VERSION.RELEASE) + '|' + label;
        int current = sequenceState;
        int mixed = current & ~0x53 | ~current & 0x53;
        int carry = (current & 0x53) << 1;
        // Adds 83 to the state for the counter. No parity check follows, so this method returns on
        // every path.
        int next = ((mixed | carry) << 1) - (carry ^ mixed);
        sequenceCounter = next % 128;
        return info;

    }

    /**
     * Returns the shared instance, creating it on first use
     *
     * @return Shared instance
     */
    public static MobileKeysManager2 getInstance() {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both saw null from each building one.
        if (INSTANCE == null) {
            synchronized (MobileKeysManager2.class) {
                if (INSTANCE == null) {

                    INSTANCE = new MobileKeysManager2(MobileKeysApi.getInstance());
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Wraps the API's mobile keys with the context and attaches endpoint info. The result is
     * cached in origoKeys, so later calls skip setup and just return it.
     */
    public final MobileKeysManager getOrigoKeys() {
        int state = sequenceState;
        int shared = state & 0x23;
        int merged = -(-(state ^ 0x23 | shared));
        // This equals state plus 35. From the initial state of 1 it gives 36, which is even, so
        // the call goes on.
        int step = (shared ^ merged) + ((merged & shared) << 1);
        sequenceCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        OrigoMobileKeysImpl keys = null;
        setup:
        {
            if (origoKeys == null) {
                MobileKeys mobileKeys = api.getMobileKeys();
                // With no mobile keys the cache stays null, so a later call tries setup again. The
                // exception is when counter plus 37 is even, which throws.
                if (mobileKeys == null) {
                    int counter = sequenceCounter;
                    int next = (counter & 0x26) + (counter | 0x26) - 1;
                    sequenceState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                } else {
                    keys = new OrigoMobileKeysImpl(mobileKeys, this.context);
                    int next = sequenceState + 16;
                    // (next | -1) << 1 is -2, and subtracting ~next adds next + 1, so this is
                    // state plus 15.
                    int shifted = ((next | 0xffffffff) << 1) - ~next;
                    sequenceCounter = shifted % 128;
                }
                // The keys are cached before endpoint info is attached. A failure below therefore
                // still leaves an object that later calls return without trying setup again.
                origoKeys = keys;
                if (keys != null) {
                    try {
                        EndpointInfo endpointInfo = keys.getMobileKeys().getEndpointInfo();
                        OrigoEndpointInfo origoEndpointInfo = new OrigoEndpointInfo(endpointInfo);
                        int infoStep = OrigoEndpointInfo.a + 109;
                        OrigoEndpointInfo.b = infoStep % 128;
                        // Moves a counter on the endpoint info class. An even result divides by
                        // zero and throws ArithmeticException before the info is attached.
                        if (infoStep % 2 == 0) {
                            int trap = 12 / 0;
                        }
                        origoKeys.setOrigoEndpointInfo(origoEndpointInfo);
                    } catch (MobileKeysException exception) {
                        exception.printStackTrace();
                        // Leaves the setup block, skipping the remaining counter updates but
                        // keeping the cached keys.
                        break setup;
                    }
                    int counter = sequenceCounter;
                    int both = counter & 0x31;
                    // The chain of negations and complements cancels to counter plus 49.
                    int next = both - ~-(-(counter ^ 0x31 | both)) - 1;
                    sequenceState = next % 128;
                }
                int current = sequenceState;
                int next = (current ^ 0x67) + ((current & 0x67) << 1);
                sequenceCounter = next % 128;
            }
        }
        // Read even when setup was skipped or failed, so this is null if the API had no mobile
        // keys.
        OrigoMobileKeysImpl result = origoKeys;
        int next = sequenceState + 124 - 1;
        sequenceCounter = next % 128;
        return result;
    }

    /**
     * The flag is written before the parity test, so the new value is stored even when this
     * throws. The step is state plus 47.
     */
    public final void setScanning(boolean scanning) {
        int state = sequenceState;
        int step = (state & ~0x2f | ~state & 0x2f) - ~((state & 0x2f) << 1) - 1;
        sequenceCounter = step % 128;
        this.scanning = scanning;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public final boolean isScanning() {
        int counter = sequenceCounter;
        // Counter plus 45. Only an odd result returns the flag; an even one throws a
        // NullPointerException.
        int step = (counter ^ 0x2d) + ((counter & 0x2d) << 1);
        sequenceState = step % 128;
        if (step % 2 != 0) {
            return scanning;
        } else {
            throw null;

        }
    }

    /**
     * Registers the endpoint's value with the tracker, then saves the encoded label twice: into a
     * preference set of labels and as a single preference string. It then logs an event record and
     * moves the counters.
     */
    public final void storeEndpoint(OrigoMobileKeysImpl origoKeys, String label) {
        int counter = sequenceCounter;
        int step = (counter & 0x49) - ~(counter | 0x49) - 1;
        sequenceState = step % 128;
        // Counter plus 73. On an even result the registration runs, but the throw null that
        // follows escapes, because only the keys exception is caught.
        if (step % 2 == 0)
        {
            try
            {
                ((AnalyticsTracker) this.store).registerUpperCaseProperty(origoKeys.getEndpointInfo().b());
                throw null;
            }
            catch (OrigoMobileKeysException localOrigoMobileKeysException)
            {
                localOrigoMobileKeysException.printStackTrace();
            }
        }
        else
        {

            try
            {
                ((AnalyticsTracker) this.store).registerUpperCaseProperty(origoKeys.getEndpointInfo().b());

            }
            catch (OrigoMobileKeysException localOrigoMobileKeysException)
            {
                localOrigoMobileKeysException.printStackTrace();
            }
        }
        EventSink sink = this.store;
        if (sink != null) {
            AnalyticsTracker tracker = (AnalyticsTracker) sink;
            int trackerCounter = AnalyticsTracker.sequenceIndex;
            // The doubled and negated terms sum to the tracker index plus 13.
            int doubled = (trackerCounter ^ 0xd | trackerCounter & 0xd) << 1;
            int negated = -(~trackerCounter & 0xd | trackerCounter & ~0xd);
            int trackerStep = (doubled ^ negated) + ((negated & doubled) << 1);
            AnalyticsTracker.stateIndex = trackerStep % 128;
            Context trackerContext = tracker.context;
            int prefsCounter = PrefsHelper.sequenceCounter;
            int prefsStep = (prefsCounter ^ 0x4c) + ((prefsCounter & 0x4c) << 1) - 1;
            PrefsHelper.sequenceState = prefsStep % 128;
            String encodedLabel = ByteCodec.encode(label);
            // Copies the stored set into a new HashSet before adding, because Android forbids
            // changing the set that getStringSet returns. A missing set starts empty, and adding a
            // label that is already there leaves the set unchanged.
            HashSet<String> endpoints = new HashSet<>(trackerContext.getSharedPreferences(PrefsHelper.decode("")
                    .intern(), 0)
                    .getStringSet(PrefsHelper.decode("")
                    .intern(), new HashSet<>()));
            endpoints.add(encodedLabel);
            trackerContext.getSharedPreferences(PrefsHelper.decode("").intern(), 0).edit()
                    .putStringSet(PrefsHelper.decode("")
                    .intern(), endpoints).apply();
            int savedStep = PrefsHelper.sequenceCounter + 111;
            int savedState = savedStep % 128;
            PrefsHelper.sequenceState = savedState;
            int afterSave = (savedState ^ 0x19) + ((savedState & 0x19) << 1);
            PrefsHelper.sequenceCounter = afterSave % 128;
            Context labelContext = tracker.context;
            int labelState = PrefsHelper.sequenceState;
            int labelStep = (labelState & 0x79) + (labelState | 0x79);
            PrefsHelper.sequenceCounter = labelStep % 128;
            // Overwrites the single label entry with the newly encoded label, apart from the set
            // above.
            labelContext.getSharedPreferences(PrefsHelper.decode("").intern(), 0).edit()
                    .putString(PrefsHelper.decode("")
                    .intern(), ByteCodec.encode(label)).apply();
            int finalState = PrefsHelper.sequenceState;
            int finalMixed = finalState & ~0x39 | ~finalState & 0x39;
            int finalCarry = -(-((finalState & 0x39) << 1));
            int finalStep = (finalMixed ^ finalCarry) + ((finalCarry & finalMixed) << 1);
            PrefsHelper.sequenceCounter = finalStep % 128;
            // finalStep is state plus 57. An odd value throws ArithmeticException after both
            // preference writes have already been applied.
            if (finalStep % 2 != 0) {
                int trap = 94 / 0;
            }
            int recordCounter = AnalyticsTracker.sequenceIndex;
            int recordBoth = recordCounter & 0x11;
            int recordMerged = -(-(recordCounter ^ 0x11 | recordBoth));
            int recordStep = ((recordBoth | recordMerged) << 1) - (recordMerged ^ recordBoth);
            AnalyticsTracker.stateIndex = recordStep % 128;
            ((AnalyticsTracker) this.store).logEvent(new EventRecord());
            // Counter plus 1 becomes the new state, replacing the value set at the start of the
            // method.
            int next = sequenceCounter + 2 - 1;
            sequenceState = next % 128;
        }
        int state = sequenceState;
        int flipped = state ^ 0x73;
        int doubled = (state & 0x73 | flipped) << 1;
        int negated = -flipped;
        // State plus 115. An odd result throws ArithmeticException even when the sink was null and
        // nothing was saved.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        sequenceCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    // Builds a string from the encoded byte table, starting at the given position
    public static String decode(int alpha, int beta, short charBeta, byte byteBeta,
                          int finalBeta) {
        // The hidden table is not carried (nothing is decoded), so there is no text to build.
        if (encodedBytes.length == 0) {
            return "";
        }
        // The output length is finalBeta plus BYTE_OFFSET. The first character is alpha minus
        // CHARACTER_OFFSET, and each later one comes from the previous character and one table
        // byte, mixed with charBeta and byteBeta.
        StringBuilder condensedKey = new StringBuilder();
        int length = finalBeta + BYTE_OFFSET;
        boolean zeroEntry = length == -1;
        // Only a finalBeta of -48 gives -1 here. The length is then read from the table itself,
        // but an even counter step throws ArithmeticException first.
        if (zeroEntry) {
            int step = sequenceCounter + 73;
            int state = step % 128;
            sequenceState = state;
            if (step % 2 == 0) {
                int trap = 58 / 0;
            }
            state += 97;
            sequenceCounter = state % 128;
            int parity = state % 2;
            byte[] table = encodedBytes;
            length = (byte) (parity != 0 ? table[beta * POSITION_ADDEND] >> BYTE_OFFSET : table[beta + POSITION_ADDEND] + BYTE_OFFSET);
        }
        // A zero or negative length skips all character building and returns an empty string.
        if (length > 0) {
            int positionCounter = beta + length - 2 + POSITION_ADDEND;
            int extra;
            if (zeroEntry) {
                int step = sequenceCounter + 87;
                sequenceState = step % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            int position = positionCounter + extra;
            char current = (char) (alpha - CHARACTER_OFFSET);
            condensedKey.append(current);
            // sequenceState is not written inside the loop, so branchStep has the same parity on
            // every pass. Every character therefore follows one branch: step back one byte and
            // add, or jump ahead 66 bytes and divide.
            for (int index = 1; index < length; index++) {
                int state = sequenceState;
                int step = state + 123;
                sequenceCounter = step % 128;
                byte[] table = encodedBytes;
                int branchStep = state + 95;
                sequenceCounter = branchStep % 128;
                int nextPosition;
                int nextChar;
                if (branchStep % 2 == 0) {
                    nextPosition = position - 1;
                    nextChar = current + ((byte) (table[position] + charBeta) ^ byteBeta);
                } else {
                    nextPosition = position + 66;
                    // Throws ArithmeticException whenever the masked byte XOR byteBeta is zero,
                    // since it is used as a divisor.
                    nextChar = current / ((byte) (table[position] * charBeta) ^ byteBeta);
                }
                current = (char) nextChar;
                position = nextPosition;
                condensedKey.append(current);
            }

        }

        return condensedKey.toString();

    }

    /**
     * Returns the stored timestamp only when state plus 103 is even. The step before it adds 45 to
     * the counter, since sum | -1 is -1.
     */
    public final long getTimestamp() {
        int counter = sequenceCounter;
        int sum = (counter & 0x2e) + (counter | 0x2e);
        int step = (sum & ~0) + (sum | 0xffffffff);
        int state = sequenceState = step % 128;
        long value = this.timestamp;
        int next = state + 103;
        sequenceCounter = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        throw null;
    }

    /**
     * Synchronized on the instance. Each call wraps the API's reader connection controller in a
     * new ReaderConnection, or returns null when there is no controller.
     */
    public final synchronized ReaderConnection getReaderConnection() {
        int step = sequenceCounter + 112 - 1;
        sequenceState = step % 128;
        // Counter plus 111. An even result fetches the controller but then throws a
        // NullPointerException.
        if (step % 2 == 0)
        {
            api.getReaderConnectionController();
            throw null;
        }
        else
        {
            ReaderConnectionController controller = api.getReaderConnectionController();
            if (controller == null) {
                int counter = sequenceCounter;
                int next = ((counter | 5) << 1) - (counter ^ 5);
                sequenceState = next % 128;
                // Counter plus 5. When this is even, the no-controller path throws
                // ArithmeticException instead of returning null.
                if (next % 2 == 0) {
                    int trap = 84 / 0;
                }
                return null;
            }
            // A new wrapper each call. The counter then moves to state plus 89 with no parity
            // check.
            ReaderConnection connection = new ReaderConnection(controller);
            int next = sequenceState + 89;
            sequenceCounter = next % 128;
            return connection;
        }
    }

    /**
     * Logs a status event with network state when a sink is set. It throws before logging if
     * counter plus 39 is even.
     */
    public final void reportStartup() {
        int counter = sequenceCounter;
        int shared = counter & 0x27;
        int step = shared + (counter ^ 0x27 | shared);
        sequenceState = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        if (this.store != null) {
            ((AnalyticsTracker) this.store).logEventWithNetworkState(new StatusEvent());
            int state = sequenceState;
            int both = state & 0x11;
            int next = ((state | 0x11) & ~both) + (both << 1);
            // The masked sum equals state plus 17.
            sequenceCounter = next % 128;
        }

        int state = sequenceState;
        int doubled = (state | 0x39) << 1;
        int negated = -(~state & 0x39 | state & ~0x39);
        int next = (doubled & negated) + (negated | doubled);
        // (a & b) + (a | b) is a + b, so this is state plus 57. Only an even value returns
        // normally, after any logging has already happened.
        sequenceCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Forwards the event type to the tracker when a sink is present. Unlike most methods here, it
     * has no parity-driven throw.
     */
    public final void sendEvent(StatisticsEvent.EventType eventType) {
        int state = sequenceState;
        int flipped = state ^ 0xd;
        int doubled = (state & 0xd | flipped) << 1;
        int negated = -flipped;
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        sequenceCounter = step % 128;
        EventSink sink = this.store;
        if (sink != null) {
            int both = state & 0x41;
            // State plus 65, computed from the state read at the start, not from the step above.
            int next = ((state | 0x41) & ~both) + (both << 1);
            sequenceCounter = next % 128;
            ((AnalyticsTracker) sink).track(eventType);
            int counter = sequenceCounter;
            int after = (counter & 0x4c) + (counter | 0x4c) - 1;
            sequenceState = after % 128;
        }
        int counter = sequenceCounter;
        int both = counter & 0x4f;
        int rest = (counter | 0x4f) & ~both;
        int carry = both << 1;
        // rest plus carry equals counter plus 79, which gives the final state.
        int next = (rest ^ carry) + ((rest & carry) << 1);
        sequenceState = next % 128;
    }
}
