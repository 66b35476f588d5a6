/*
 * Gathers properties for mobile key statistics events and hands them to the client held in api.
 * The constructor defines a numeric tweak, stores the identity fields and links a distinct id read
 * from a second client to this one. registerSuperProperties and registerUpperCaseProperty pass
 * property maps to api.q. logEvent and logEventWithNetworkState add entries to an event's property
 * map before passing it to api.v. Property names, probe paths and a service name come from
 * buildString and xorDecode, which read the key fields set by initConstants. Most methods also
 * advance the shared static counters stateIndex and sequenceIndex, and the parity of those sums
 * picks between branches.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hid.origo.api.OrigoEndpointInfo;
import com.hid.origo.api.OrigoMobileKeysException;
import com.hid.origo.statistics.StatisticsEvent;

import app.analytics2.events.PropertyEvent;
import app.analytics2.events.TrackableEvent;
import app.mobilekey.session.MobileKeysManager2;

import h.j.a.c.f0_2;
import h.j.a.c.n;
import h.j.a.c.q;
import h.j.a.c.w;
import h.j.a.e.e;

import i0.d.b;
import i0.d.c;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps one api client. The static key fields, counters and probe paths are shared
 * by every instance.
 */
public class AnalyticsTracker implements EventSink {

    /**
     * Created in the constructor from the context and a name returned by xorDecode. logEvent,
     * track and both register methods send through it. The field is public and not final, so other
     * code can replace it.
     */
    public n api;

    /**
     * Used to open shared preferences and to look up the system connectivity service.
     */
    public final Context context;
    /**
     * Registered as a super property by registerSuperProperties under a name returned by
     * xorDecode.
     */
    public final String appToken;
    public final String appVersion;
    /**
     * clientName and clientVersion are both sent as super properties. clientVersion receives the
     * constructor's fifth argument.
     */
    public String clientName;
    public String clientVersion;

    /**
     * Obtained through c.e for this class. logEvent writes one line to it for each outgoing event.
     */
    public static final b log;
    /**
     * Read once when the class loads. registerSuperProperties turns the time elapsed since then
     * into hours.
     */
    public static final long startTimeMillis;

    /**
     * stateIndex and sequenceIndex are static counters that most steps update as some sum % 128.
     * The parity of that sum chooses the branch taken. No reads or writes of them are
     * synchronized.
     */
    public static int stateIndex = 1;
    public static int sequenceIndex;
    /**
     * These fields hold the key table, offsets, character base and xor key that buildString and
     * xorDecode read. initConstants sets them before anything else in the static block runs.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    public static int keyShift;
    public static int charBase;
    public static long xorKey;

    /**
     * Holds eight path prefixes built at class load. logEvent appends one built suffix to each
     * prefix and checks whether the resulting file exists.
     */
    public static final String[] probePaths;

    static {
        // This call must come first, because every buildString and xorDecode call below reads the
        // key fields it sets.
        initConstants();
        log = c.e(AnalyticsTracker.class);
        // This is the reference point for the uptime-hours super property.
        startTimeMillis = SystemClock.elapsedRealtime();
        // The arguments for each entry are mixed from platform constants and clock readings, then
        // passed to buildString. Interning lets equal strings share one instance.
        String[] paths = new String[8];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i1 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i2 = -1479782129 - ((i1 | 0xffffffff) & ~(i1 & ~0));
        int i3 = -(android.os.Process.myPid() >> 22);
        int i4 = i3 & ~0x1d;
        int i5 = (i3 ^ 0xffffffe2 | i4) << 1;
        int i6 = -((i3 | 0xffffffe2) & ~i4);
        int i7 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i8 = i7 & 0xfb3d15ae;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i9 = -(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        paths[0] = buildString((i2 & ~0) + (i2 | 0xffffffff), (i5 ^ i6) + ((i6 & i5) << 1), i8 - ~-(-(0xfb3d15ae ^ i7 | i8)) - 1,
                (short) (((i9 | 0xffffffa1) << 1) - (i9 ^ 0xffffffa1)), (byte) (ViewConfiguration.getEdgeSlop() >> 16))
                .intern();

        // Unlike the other seven entries, entry 1 comes from xorDecode instead of buildString.
        paths[1] = xorDecode("").intern();

        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i10 = complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1;
        int i11 = (i10 ^ 0xa7cc510e | i10 & 0xa7cc510e) << 1;
        int i12 = -(i10 & 0x5833aef1 | ~i10 & 0xa7cc510e);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        int i13 = ViewConfiguration.getFadingEdgeLength() >> 16;
        int i14 = -(~i13 & ~0 | i13 & 0);
        int i15 = (i14 ^ 0xfb3d15b4) + ((0xfb3d15b4 & i14) << 1);
        int i16 = -KeyEvent.getDeadChar(0, 0);
        paths[2] = buildString((i11 ^ i12) + ((i12 & i11) << 1),
                ((offsetAfter ^ 0xffffffe2 | offsetAfter & ~0x1d) << 1) - (offsetAfter & 0x1d | ~offsetAfter & ~0x1d),
                ((i15 | 0xffffffff) << 1) - ~i15, (short) ((~i16 & ~6 | i16 & 6) - ~-(-((i16 & ~6) << 1)) - 1),
                (byte) ExpandableListView.getPackedPositionType(0L)).intern();

        float complexToFloat = TypedValue.complexToFloat(0);
        int i17 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i18 = -1479782130 - ~-(~i17 & ~0 | i17 & 0) - 1;
        int i19 = -(ViewConfiguration.getScrollBarSize() >> 8);
        int i20 = i19 & ~0x1d;
        int i21 = (i19 | 0xffffffe2) & ~i20;
        int i22 = i20 << 1;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i23 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int i24 = i23 | 0xfb3d15c2;
        int i25 = -TextUtils.lastIndexOf("", '0');
        int i26 = i25 & ~0x41;
        int i27 = i25 ^ 0xffffffbe | i26;
        paths[3] = buildString(((i18 | 0xffffffff) << 1) - ~i18, ((i21 | i22) << 1) - (i21 ^ i22),
                (i24 << 1) - (~(0xfb3d15c2 & i23) & i24), (short) (((i26 | i27) << 1) - (i27 ^ i26)),
                (byte) (-1 - ~-TextUtils.lastIndexOf("", '0', 0, 0) - 1)).intern();

        int i28 = -1479782130 - ~-(-(ViewConfiguration.getMaximumFlingVelocity() >> 16)) - 1;
        int i29 = -ExpandableListView.getPackedPositionChild(0L);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i30 = -(-(scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        int i31 = i30 ^ 0xfb3d15d1;
        int i32 = -(-((0xfb3d15d1 & i30) << 1));
        int i33 = -(-View.MeasureSpec.getSize(0));
        int i34 = -ImageFormat.getBitsPerPixel(0);
        paths[4] = buildString(i28, -31 - ((i29 | 0xffffffff) & ~(i29 & ~0)) - 1, (i31 ^ i32) + ((i32 & i31) << 1),
                (short) (((i33 | 0xffffff9f) << 1) - ~-(i33 ^ 0xffffff9f) - 1), (byte) (~i34 + ((i34 & ~0) << 1)))
                .intern();

        int i35 = -(ViewConfiguration.getTouchSlop() >> 8);
        int i36 = ~i35 & 0xa7cc510e | 0x5833aef1 & i35;
        int i37 = (i35 & 0xa7cc510e) << 1;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i38 = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int i39 = -((i38 | 0xffffffff) & ~(i38 & ~0));
        int i40 = ((i39 | 0xffffffe3) << 1) - (i39 ^ 0xffffffe3);
        int gidForName = android.os.Process.getGidForName("");
        int i41 = gidForName & 0xfb3d15e3;
        int i42 = -(-View.MeasureSpec.getMode(0));
        int i43 = -94 - ~-((i42 | 0xffffffff) & ~(i42 & ~0)) - 1;
        paths[5] = buildString((i36 & i37) + (i37 | i36), (i40 & ~0) + (i40 | 0xffffffff),
                i41 - ~-(-(0xfb3d15e3 ^ gidForName | i41)) - 1, (short) (~i43 + ((i43 & ~0) << 1)),
                (byte) (KeyEvent.getMaxKeyCode() >> 16)).intern();

        int argb = Color.argb(0, 0, 0, 0);
        int red = Color.red(0);
        int i44 = red & ~0x1d;
        int i45 = -~-(ViewConfiguration.getTapTimeout() >> 16);
        int i46 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
        int i47 = -((i46 | 0xffffffff) & ~(i46 & ~0));
        paths[6] = buildString(((argb | 0xa7cc510e) << 1) - (argb ^ 0xa7cc510e), ((red | 0xffffffe2) & ~i44) + (i44 << 1),
                ((i45 | 0xfb3d15f2) << 1) - (0xfb3d15f2 ^ i45) - 1, (short) (((i47 | 0x16) << 1) - (i47 ^ 0x16) - 1),
                (byte) TextUtils.indexOf("", "", 0)).intern();

        int i48 = -ExpandableListView.getPackedPositionChild(0L);
        int i49 = i48 ^ 0xa7cc510d;
        int i50 = (0xa7cc510d & i48 | i49) << 1;
        int i51 = -i49;
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i52 = -(complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
        int i53 = -(~i52 & ~0 | i52 & 0);
        int i54 = ((i53 | 0xffffffe2) << 1) - (i53 ^ 0xffffffe2);
        int i55 = -(-(ViewConfiguration.getLongPressTimeout() >> 16));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i56 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        paths[7] = buildString((i50 ^ i51) + ((i50 & i51) << 1), ((i54 | 0xffffffff) << 1) - ~i54,
                ((i55 | 0xfb3d1607) << 1) - (0xfb3d1607 ^ i55), (short) (-125 - (~i56 & ~0 | i56 & 0) - 0 - 1),
                (byte) (ViewConfiguration.getTapTimeout() >> 16)).intern();

        // The array is published only after all eight entries are filled.
        probePaths = paths;
        // This seeds sequenceIndex from stateIndex before any instance exists.
        int mixed = h.c.a.a.a.m(stateIndex, 48, 0, 1);
        sequenceIndex = mixed % 128;
        int i57 = mixed % 2;
    }

    /**
     * The parameter order differs from the field order. The fourth argument becomes appVersion and
     * the fifth becomes clientVersion.
     */
    public AnalyticsTracker(Context context, String appToken, String clientName, String appVersion, String appTokenAfterClient) {
        // The values mixed here build the tweak name used by the define step below.
        int i1 = ViewConfiguration.getDoubleTapTimeout() >> 16;
        int i2 = -ImageFormat.getBitsPerPixel(0);
        int i3 = ~i2 & ~0x1e | i2 & 0x1e;
        int i4 = -(-((i2 & ~0x1e) << 1));
        int i5 = -TextUtils.getOffsetBefore("", 0);
        int i6 = -(-(ViewConfiguration.getScrollBarSize() >> 8));
        int i7 = ~i6 & ~0x6b | i6 & 0x6b;
        int i8 = -(-((i6 & ~0x6b) << 1));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i9 = -(-(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int i10 = i9 & ~0;
        int i11 = -(-(i9 | 0xffffffff));
        String tweakName = buildString((~i1 & 0xa7cc5122 | 0x5833aedd & i1) - ~-(-((i1 & 0xa7cc5122) << 1)) - 1,
                (i3 ^ i4) + ((i4 & i3) << 1), (~i5 & 0xfb3d149b | 0x4c2eb64 & i5) - ~-(-((i5 & 0xfb3d149b) << 1)) - 1,
                (short) ((i7 ^ i8) + ((i8 & i7) << 1)), (byte) (((i10 | i11) << 1) - (i11 ^ i10))).intern();
        // Defines a numeric tweak (default 5000, range 3000..10000) unless one with this name exists
        f0_2 tweaks = n.c;
        // This throws NullPointerException when the shared tweak registry n.c is absent, before
        // any field of this instance is set.
        Objects.requireNonNull(tweaks);
        Integer defaultValue = 5000;
        Integer minimumValue = 3000;
        Integer maximumValue = 10000;
        String message;
        // A null name is logged and skipped, and so is a name already in tweaks.a, which is logged
        // as a duplicate. Otherwise an entry waiting in tweaks.c is moved over, or a new one is
        // made. The entry is then stored in both tweaks.a and tweaks.b, and every listener in
        // tweaks.d is notified.
        if (tweakName == null) {
            message = "Attempt to define a null tweak";
            e.j("MixpanelAPI.Tweaks", message);
        } else if (!tweaks.a.containsKey(tweakName)) {
            f0_2.b tweak;
            if (tweaks.c.containsKey(tweakName)) {
                tweak = tweaks.c.get(tweakName);
                tweaks.c.remove(tweakName);
            } else {
                tweak = new f0_2.b(3, defaultValue, minimumValue, maximumValue, defaultValue, tweakName);
            }
            tweaks.a.put(tweakName, tweak);
            tweaks.b.put(tweakName, tweak);
            int size = tweaks.d.size();
            // The size is read once before the loop, so a listener added while the loop runs is
            // not called.
            for (int index = 0; index < size; index++) {
                tweaks.d.get(index).a();
            }
        } else {
            message = h.c.a.a.a.y("Attempt to define a tweak \"", tweakName, "\" twice with the same name");
            e.j("MixpanelAPI.Tweaks", message);
        }
        // These fields are assigned before the client exists. registerSuperProperties and logEvent
        // read them later.
        this.context = context;
        this.appToken = appToken;
        this.clientName = clientName;
        this.clientVersion = appTokenAfterClient;
        this.appVersion = appVersion;
        new PrefsHelper();
        // The client is fetched by context and a name from xorDecode. A second n.k call below,
        // with a built name, supplies the distinct id.
        this.api = n.k(context, xorDecode("").intern());
        int i12 = -(ViewConfiguration.getTapTimeout() >> 16);
        int i13 = i12 & 0xa7cc5117;
        int i14 = 0xa7cc5117 ^ i12 | i13;
        int i15 = -TextUtils.getCapsMode("", 0, 0);
        int i16 = (i15 ^ 0xffffffe2 | i15 & ~0x1d) << 1;
        int i17 = -(i15 & 0x1d | ~i15 & ~0x1d);
        int i18 = -(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
        int i19 = i18 & 0xfb3d14ad;
        int i20 = -(-(0xfb3d14ad ^ i18 | i19));
        int i21 = -Color.red(0);
        int i22 = -(-android.os.Process.getGidForName(""));
        int i23 = i22 & 1;
        int i24 = (i22 | 1) & ~i23;
        int i25 = -(-(i23 << 1));
        // The distinct id is read through j() on a client fetched with a different built name,
        // then applied to this.api in the steps that follow.
        String distinctId = n.k(context,
                buildString((i13 ^ i14) + ((i14 & i13) << 1), (i16 & i17) + (i17 | i16), (i19 & i20) + (i20 | i19),
                (short) ((i21 ^ 0xffffff9e) + ((i21 & ~0x61) << 1)), (byte) ((i24 ^ i25) + ((i24 & i25) << 1))).intern())
                .j();
        // This value goes to api.i.a before the identify block runs, even when it is null.
        this.api.i.a(distinctId);
        n mixpanel = this.api;
        // The whole identify block is skipped when api.m() returns true. In that case only the
        // final c call still runs.
        if (!mixpanel.m()) {
            if (distinctId == null) {
                e.c("MixpanelAPI.API", "Can't identify with null distinct_id.");
            } else {
                // Switches the events id to distinctId and keeps the previous one as the anonymous id
                synchronized (mixpanel.k) {
                    // previousId is read before any write, so it holds the id that was in use
                    // before this constructor ran.
                    String previousId = mixpanel.k.b();
                    w anonIdentity = mixpanel.k;
                    synchronized (anonIdentity) {
                        // Each of the three blocks first loads the identity store if its m flag is
                        // unset, then makes one change and saves it with m().
                        if (!anonIdentity.m) {
                            anonIdentity.e();
                        }
                        // The anonymous id is written only while q is null. A later construction
                        // keeps the first value stored.
                        if (anonIdentity.q == null) {
                            anonIdentity.q = previousId;
                            anonIdentity.r = true;
                            anonIdentity.m();
                        }
                    }
                    w eventsIdentity = mixpanel.k;
                    synchronized (eventsIdentity) {
                        if (!eventsIdentity.m) {
                            eventsIdentity.e();
                        }
                        eventsIdentity.n = distinctId;
                        eventsIdentity.m();
                    }
                    w userIdIdentity = mixpanel.k;
                    synchronized (userIdIdentity) {
                        if (!userIdIdentity.m) {
                            userIdIdentity.e();
                        }
                        userIdIdentity.o = true;
                        userIdIdentity.m();
                    }
                    // The people id from c() is preferred. When it is null, the events id from b()
                    // is used instead.
                    String peopleId = mixpanel.k.c();
                    String decideId = peopleId == null ? mixpanel.k.b() : peopleId;
                    mixpanel.o.c(decideId);
                    // An $identify event is sent only when the id really changed, and it carries
                    // the old id as $anon_distinct_id. A JSONException is logged and construction
                    // goes on.
                    if (!distinctId.equals(previousId)) {
                        try {
                            JSONObject identifyProperties = new JSONObject();
                            identifyProperties.put("$anon_distinct_id", previousId);
                            if (!mixpanel.m()) {
                                mixpanel.u("$identify", identifyProperties, false);
                            }
                        } catch (JSONException ex) {
                            e.c("MixpanelAPI.API", "Could not track $identify event");
                        }
                    }
                }
            }
        }
        // This runs whether or not the identify block ran. It passes the distinct id together with
        // the client's current j() value.
        n tracker = this.api;
        tracker.c(distinctId, tracker.j());
    }

    /**
     * Adds entries to the event's property map and hands the map to api.v, in this order. NFC
     * numbers are copied to api.i.f when present, and a settings flag is added. The stored device
     * id is added unless the event is a TrackableEvent. A detection flag is added unless it is a
     * PropertyEvent. Last, the event is logged and sent.
     */
    public final void logEvent(StatisticsEvent event) {
        int i1 = sequenceIndex + 3;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        l1: {
            Map<String, Number> nfcProperties;
            if ((i2 == 0 ? 1 : 0) != 0) {
                nfcProperties = event.nfcVerified();
                boolean empty = nfcProperties.isEmpty();
                try {
                    int i4 = 45 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (empty) {
                    break l1;
                }
            } else {
                // An empty NFC map skips only the api.i.f call, and the rest of the method runs as
                // usual.
                nfcProperties = event.nfcVerified();
                if (nfcProperties.isEmpty()) {
                    break l1;
                }
            }
            int i4 = sequenceIndex + 69;
            stateIndex = i4 % 128;
            if ((i4 % 2 == 0 ? 68 : 58) == 68) {
                this.api.i.f(nfcProperties);
                try {
                    throw null;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            // The non-empty NFC map goes to api.i.f before the event itself is cast or sent.
            this.api.i.f(nfcProperties);
            int current = stateIndex;
            int i5 = current & 0x1d;
            int i6 = i5 + (current ^ 0x1d | i5);
            sequenceIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        // The cast throws ClassCastException for a StatisticsEvent that is not an AnalyticsEvent.
        // By then the NFC step has already run.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        Map<String, Object> properties = analyticsEvent.getProperties();
        String key = xorDecode("").intern();
        // When r_2 is null, the value false is stored in place of settings.h0.
        q settings = this.api.r_2;
        properties.put(key, settings != null ? settings.h0 : false);
        // The device id is read from shared preferences with a default of null, so an absent id is
        // stored as null. Unlike registerSuperProperties, this path never creates an id.
        if (!(analyticsEvent instanceof TrackableEvent)) {
            int i4 = sequenceIndex;
            int i5 = i4 & 0x65;
            int i6 = -(-(i4 | 0x65));
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            String deviceIdKey = xorDecode("").intern();
            Context appContext = this.context;
            // PrefsHelper keeps its own pair of counters, and they are advanced here around the
            // preference read.
            int prefsIndex = PrefsHelper.sequenceIndex;
            int i9 = prefsIndex & 0x77;
            int i10 = i9 + (prefsIndex ^ 0x77 | i9);
            PrefsHelper.stateIndex = i10 % 128;
            int i11 = i10 % 2;
            String deviceId = appContext.getSharedPreferences(PrefsHelper.decode("").intern(), 0)
                    .getString(PrefsHelper.decode("").intern(), null);
            int i12 = PrefsHelper.sequenceIndex + 103;
            PrefsHelper.stateIndex = i12 % 128;
            int i13 = i12 % 2;
            properties.put(deviceIdKey, deviceId);
            int i14 = stateIndex + 10;
            int i15 = ((i14 | 0xffffffff) << 1) - ~i14;
            sequenceIndex = i15 % 128;
            int i16 = i15 % 2;
        }
        // The flag is computed again for every event, and nothing caches it between calls.
        if (!(analyticsEvent instanceof PropertyEvent)) {
            int i4 = sequenceIndex;
            int i5 = i4 & 0x65;
            int i6 = i4 | 0x65;
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            // The values mixed here build the property name for the detection flag.
            int i9 = -(-(ViewConfiguration.getTapTimeout() >> 16));
            int i10 = i9 | 0xa7cc5131;
            int i11 = -TextUtils.lastIndexOf("", '0', 0, 0);
            int i12 = -((i11 | 0xffffffff) & ~(i11 & ~0));
            int i13 = -(-TextUtils.lastIndexOf("", '0', 0));
            int i14 = -((i13 | 0xffffffff) & ~(i13 & ~0));
            int i15 = ((i14 | 0xfb3d14e9) << 1) - (0xfb3d14e9 ^ i14);
            int i16 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
            int i17 = i16 & ~0x2c;
            int i18 = -(-(i16 ^ 0xffffffd3 | i17));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i19 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            int i20 = i19 & ~0;
            String detectionKey = buildString((i10 << 1) - (~(0xa7cc5131 & i9) & i10), (i12 ^ 0xffffffe1) + ((i12 & ~0x1e) << 1) - 1,
                    (i15 & ~0) + (i15 | 0xffffffff), (short) ((i17 ^ i18) + ((i18 & i17) << 1)),
                    (byte) (((~i19 | i20) << 1) - (~i20 & (i19 | 0xffffffff)))).intern();
            int i21 = sequenceIndex;
            int i22 = i21 & 0x1b;
            int i23 = i22 - ~-(-(i21 ^ 0x1b | i22)) - 1;
            stateIndex = i23 % 128;
            int i24 = i23 % 2;
            int i25 = i21 & 0x47;
            int i26 = (i21 ^ 0x47 | i25) << 1;
            int i27 = -((i21 | 0x47) & ~i25);
            int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
            stateIndex = i28 % 128;
            // Non-zero when the build tags contain the probed marker
            int i29;
            l2: {
                l3: {
                    String buildTags;
                    // A null Build.TAGS skips the tag test and falls through to the step that sets
                    // i29 to 0.
                    if ((i28 % 2 == 0 ? 1 : 0) != 1) {
                        buildTags = Build.TAGS;
                        if ((buildTags != null ? 43 : 88) == 88) {
                            break l3;
                        }
                    } else {
                        buildTags = Build.TAGS;
                        int i30;
                        try {
                            int i31 = 21 / 0;
                            i30 = buildTags != null ? 0 : 1;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (i30 != 0) {
                            break l3;
                        }
                    }
                    int current = stateIndex;
                    int i30 = (current ^ 0x3d | current & 0x3d) << 1;
                    int i31 = -(~current & 0x3d | current & ~0x3d);
                    int i32 = (i30 & i31) + (i31 | i30);
                    sequenceIndex = i32 % 128;
                    int i33 = i32 % 2;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i34 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                    int i35 = -(-Color.red(0));
                    int i36 = i35 | 0xffffffe2;
                    int i37 = -TextUtils.indexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int i38 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int i39 = -((i38 | 0xffffffff) & ~(i38 & ~0));
                    // A tag match sets i29 to 1 only when the counter sum below is even. An odd
                    // sum leaves i29 at 0, so the file checks still run.
                    if ((buildTags.contains(buildString((i34 ^ 0xa7cc5152) + ((i34 & 0xa7cc5152) << 1),
                            (i36 << 1) - (~(i35 & ~0x1d) & i36), ((i37 | 0xfb3d1566) << 1) - (i37 ^ 0xfb3d1566),
                            (short) ((i39 & 0x1c) + (i39 | 0x1c) - 1), (byte) Color.red(0)).intern()) ? 7 : 39) != 39) {
                        int current2 = stateIndex;
                        int i40 = (current2 & 0x4d) - ~-(-(current2 | 0x4d)) - 1;
                        sequenceIndex = i40 % 128;
                        i29 = (i40 % 2 != 0 ? 1 : 0) ^ 1;
                        break l2;
                    }
                }
                int i30 = sequenceIndex + 102 - 1;
                stateIndex = i30 % 128;
                if ((i30 % 2 == 0 ? 20 : 40) == 20) {
                    try {
                        throw null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                i29 = 0;
            }
            boolean detected;
            l4: {
                // detected is true when i29 is 1, when the single probed file exists, or when any
                // prefix plus suffix exists. It is false only when the tag step gave 0 and every
                // file check misses.
                if (i29 == 0) {
                    int i30 = stateIndex + 54 - 1;
                    sequenceIndex = i30 % 128;
                    int i31 = i30 % 2;
                    // 1 when the single probed file exists
                    int i32;
                    l5: {
                        l6: {
                            boolean exists;
                            try {
                                // Any exception from building or testing the file, such as a
                                // SecurityException, counts as absent and leads on to the
                                // directory loop.
                                exists = new File(xorDecode("").intern()).exists();
                            } catch (Exception ex) {
                                break l6;
                            }
                            if (exists) {
                                int i33 = sequenceIndex;
                                int i34 = (i33 ^ 0x59 | i33 & 0x59) << 1;
                                int i35 = -(~i33 & 0x59 | i33 & ~0x59);
                                int i36 = (i34 ^ i35) + ((i35 & i34) << 1);
                                int i37 = i36 % 128;
                                stateIndex = i37;
                                int i38 = i36 % 2;
                                int i39 = i37 & 0x41;
                                int i40 = ((i37 | 0x41) & ~i39) - ~(i39 << 1) - 1;
                                sequenceIndex = i40 % 128;
                                if ((i40 % 2 != 0 ? 1 : 0) != 0) {
                                    try {
                                        int i41 = 56 / 0;
                                    } catch (Throwable ex) {
                                        throw ex;
                                    }
                                }
                                i32 = 1;
                                break l5;
                            }
                            int i33 = sequenceIndex + 50 - 1;
                            stateIndex = i33 % 128;
                            int i34 = i33 % 2;
                        }
                        int i33 = sequenceIndex;
                        int i34 = (i33 ^ 0x49) + ((i33 & 0x49) << 1);
                        stateIndex = i34 % 128;
                        if ((i34 % 2 == 0 ? 1 : 0) == 1) {
                            try {
                                int i35 = 55 / 0;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        }
                        i32 = 0;
                    }
                    // The directory loop runs only when the single file was not found.
                    if (i32 != 1) {
                        int current = stateIndex;
                        int i33 = (current & 3) + (current | 3);
                        int i34 = i33 % 128;
                        sequenceIndex = i34;
                        int i35 = i33 % 2;
                        int i36 = i34 & 0x6b;
                        int i37 = -(-(i34 ^ 0x6b | i36));
                        int i38 = (i36 ^ i37) + ((i37 & i36) << 1);
                        stateIndex = i38 % 128;
                        int i39 = i38 % 2;
                        int i40 = -TextUtils.indexOf("", "", 0, 0);
                        int i41 = -((i40 | 0xffffffff) & ~(i40 & ~0));
                        // This value and the ones after it build one suffix, which is appended to
                        // every entry of probePaths.
                        int mixed = h.c.a.a.a.m(i41 & 0xa7cc5152, i41 | 0xa7cc5152, 0, 1);
                        int i42 = -(-Color.blue(0));
                        int i43 = -Color.blue(0);
                        String suffix = buildString(mixed, (i42 & ~0x1d) - ~(i42 | 0xffffffe2) - 1,
                                ((i43 | 0xfb3d1565) << 1) - (0xfb3d1565 ^ i43),
                                (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 92),
                                (byte) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
                        String[] paths = probePaths;
                        int length = paths.length;
                        int i44 = sequenceIndex;
                        int i45 = (i44 & 0x3c) + (i44 | 0x3c) - 1;
                        stateIndex = i45 % 128;
                        int i46 = i45 % 2;
                        // Looks for the suffix under each probed directory
                        int i47 = 0;
                        // The loop stops at the first prefix whose combined path exists, which
                        // leads to detected being true. When all eight miss, detected is false.
                        while (true) {
                            int i48;
                            if (i47 < length) {
                                String prefix = paths[i47];
                                if (!new File(prefix + suffix).exists()) {
                                    // This adds one to i47, since (i | 1) + (i & 1) equals i + 1.
                                    // For example, 2 gives 3 + 0 = 3, and 3 gives 3 + 1 = 4.
                                    i47 = (i47 | 1) + (i47 & 1);
                                    int mixed2 = h.c.a.a.a.m(stateIndex, 12, 0, 1);
                                    sequenceIndex = mixed2 % 128;
                                    int i49 = mixed2 % 2;
                                    continue;
                                }
                                int current2 = stateIndex;
                                int i49 = ((current2 | 0x12) << 1) - (current2 ^ 0x12);
                                int i50 = (i49 & ~0) + (i49 | 0xffffffff);
                                int i51 = sequenceIndex = i50 % 128;
                                int i52 = i50 % 2;
                                int i53 = i51 + 121;
                                stateIndex = i53 % 128;
                                if ((i53 % 2 == 0 ? 0 : 1) != 1) {
                                    try {
                                        throw null;
                                    } catch (Throwable ex) {
                                        throw ex;
                                    }
                                }
                                i48 = 1;
                            } else {
                                int i49 = stateIndex + 68 - 1;
                                sequenceIndex = i49 % 128;
                                int i50 = i49 % 2;
                                i48 = 0;
                            }
                            if (i48 != 1) {
                                int i49 = stateIndex + 81;
                                sequenceIndex = i49 % 128;
                                if ((i49 % 2 != 0 ? 0 : 1) != 0) {
                                    detected = false;
                                    break l4;
                                }
                                try {
                                    throw null;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            }
                            break;
                        }
                    }
                }
                int i30 = sequenceIndex;
                int i31 = (i30 & ~0x53 | ~i30 & 0x53) + ((i30 & 0x53) << 1);
                stateIndex = i31 % 128;
                if ((i31 % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int i32 = 22 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                detected = true;
            }
            // The flag is stored as a Boolean under the built name.
            properties.put(detectionKey, detected);
            int current = stateIndex;
            int i30 = current & 0x49;
            int i31 = current ^ 0x49 | i30;
            int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
            sequenceIndex = i32 % 128;
            int i33 = i32 % 2;
        }
        // requireNonNull guards against a null api, which is possible because the field is public
        // and not final.
        n mixpanel = this.api;
        Objects.requireNonNull(mixpanel);
        JSONObject superProperties = new JSONObject();
        // The super properties are copied into a fresh JSONObject used only for the log line. They
        // are not merged into properties.
        mixpanel.k.a(superProperties);
        b logger = log;
        int i4 = -Color.green(0);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        int i5 = -~-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i6 = (i5 & 0xfb3d14f5) + (0xfb3d14f5 | i5);
        int i7 = -(-Drawable.resolveOpacity(0, 0));
        // The logger receives a built format string with the event type, api.j(), the property map
        // and the super properties.
        logger.a(buildString((i4 & 0xa7cc5132) - ~-(-(0xa7cc5132 | i4)) - 1, (deadChar & ~0x1d) + (deadChar | 0xffffffe2),
                (i6 & ~0) + (i6 | 0xffffffff), (short) ((i7 ^ 0x74) + ((i7 & 0x74) << 1)),
                (byte) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), analyticsEvent.getType(), this.api.j(), properties, superProperties);
        // The name sent is the event type's eventName, and the property map goes along with it.
        this.api.v(analyticsEvent.getType().eventName(), properties);
        int i8 = sequenceIndex;
        int i9 = i8 & 0x7b;
        int i10 = -(-(i8 ^ 0x7b | i9));
        int i11 = (i9 & i10) + (i10 | i9);
        stateIndex = i11 % 128;
        if ((i11 % 2 != 0 ? 0 : i3) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Puts a connectivity flag into the event's property map, then calls logEvent with the same
     * event, so every logEvent step follows.
     */
    public final void logEventWithNetworkState(StatisticsEvent event) {
        int i1 = sequenceIndex;
        int i2 = i1 & 0x7b;
        int i3 = (i1 | 0x7b) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        Map<String, Object> properties = analyticsEvent.getProperties();
        // The values mixed here build the property name for the connectivity flag.
        float length = PointF.length(0.0F, 0.0F);
        int i7 = -(-(length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int i8 = -1479782099 - (~i7 & ~0 | i7 & 0);
        int i9 = -TextUtils.indexOf("", "", 0, 0);
        int i10 = -30 - ((i9 | 0xffffffff) & ~(i9 & ~0));
        int i11 = -View.resolveSize(0, 0);
        int i12 = (i11 ^ 0xfb3d1548 | i11 & 0xfb3d1548) << 1;
        int i13 = -(i11 & 0x4c2eab7 | 0xfb3d1548 & ~i11);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i14 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int i15 = -(~i14 & ~0 | i14 & 0);
        String networkKey = buildString((i8 & ~0) + (i8 | 0xffffffff), (i10 & ~0) + (i10 | 0xffffffff), (i12 & i13) + (i13 | i12),
                (short) (((i15 | 0x6e) << 1) - (i15 ^ 0x6e) - 0 - 1), (byte) TextUtils.getTrimmedLength("")).intern();
        int i16 = sequenceIndex;
        int i17 = (i16 ^ 0x77) - ~-(-((i16 & 0x77) << 1)) - 1;
        stateIndex = i17 % 128;
        int i18 = i17 % 2;
        Context appContext = this.context;
        int i19 = -Color.red(0);
        int i20 = i19 & 0xa7cc5142;
        int i21 = i20 + (i19 ^ 0xa7cc5142 | i20);
        int i22 = -(ViewConfiguration.getScrollBarSize() >> 8);
        int i23 = i22 & ~0x1d;
        int i24 = (i22 ^ 0xffffffe2 | i23) << 1;
        int i25 = -((i22 | 0xffffffe2) & ~i23);
        int i26 = -(android.os.Process.myTid() >> 22);
        int i27 = i26 & 0xfb3d1559;
        int i28 = -(ViewConfiguration.getLongPressTimeout() >> 16);
        int i29 = i28 | 0x42;
        int i30 = i29 << 1;
        int i31 = -(~(i28 & 0x42) & i29);
        int i32 = -TextUtils.indexOf("", '0');
        int i33 = -(~i32 & ~0 | i32 & 0);
        int i34 = ~i33 + ((i33 & ~0) << 1);
        // The service name is built here too. getSystemService returns null for an unknown name,
        // and that case is handled just below.
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(buildString(i21,
                (i24 ^ i25) + ((i25 & i24) << 1), i27 - ~-(-(i26 ^ 0xfb3d1559 | i27)) - 1,
                (short) ((i30 ^ i31) + ((i31 & i30) << 1)), (byte) (((i34 | 0xffffffff) << 1) - ~i34)).intern());
        boolean connected;
        l1: {
            // connected is true when a non-null manager reports an active network whose
            // isConnected is true. With a null manager the value follows the counter parity
            // instead, where an odd sum gives true.
            if ((connectivityManager == null ? 78 : 81) != 78) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if ((activeNetworkInfo != null ? 47 : 17) == 47) {
                    int i35 = sequenceIndex;
                    int i36 = (i35 & ~0x41 | ~i35 & 0x41) - ~((i35 & 0x41) << 1) - 1;
                    stateIndex = i36 % 128;
                    int i37 = i36 % 2;
                    if (activeNetworkInfo.isConnected()) {
                        int current = stateIndex;
                        int i38 = current + 126 - 1;
                        sequenceIndex = i38 % 128;
                        int i39 = i38 % 2;
                        int i40 = current & 0x45;
                        int i41 = current ^ 0x45 | i40;
                        int i42 = ((i40 | i41) << 1) - (i41 ^ i40);
                        sequenceIndex = i42 % 128;
                        int i43 = i42 % 2;
                        connected = true;
                        break l1;
                    }
                }
                int i35 = sequenceIndex;
                int i36 = (i35 ^ 0x77) + ((i35 & 0x77) << 1);
                stateIndex = i36 % 128;
                int i37 = i36 % 2;
                connected = false;
            } else {
                int current = stateIndex;
                int i35 = current & 0x6b;
                int i36 = current ^ 0x6b | i35;
                int i37 = (i35 ^ i36) + ((i36 & i35) << 1);
                sequenceIndex = i37 % 128;
                if ((i37 % 2 != 0 ? 1 : 0) == 1) {
                    connected = true;
                } else {
                    connected = false;
                }
            }
        }
        // The flag goes into the map from getProperties before logEvent runs and reads the event
        // again.
        properties.put(networkKey, connected);
        logEvent(event);
        int i35 = sequenceIndex;
        int i36 = (i35 & 0xa) + (i35 | 0xa) - 1;
        stateIndex = i36 % 128;
        if ((i36 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i37 = 86 / 0;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * For a non-null value, upper-cases it under Locale.US so the result does not depend on the
     * device locale, as in the Turkish dotless i case. The value is then set through api.i.g and
     * put in a super-property map. For null, the map passed to api.q is empty.
     */
    public final void registerUpperCaseProperty(String value) {
        HashMap<String, Object> superProperties = new HashMap<>();
        if ((value != null ? 0 : 1) != 1) {
            int current = stateIndex;
            int i1 = current & 0x71;
            int i2 = i1 + (current ^ 0x71 | i1);
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            String upperCase = value.toUpperCase(Locale.US);
            n.e people = api.i;
            int i5 = -~-(ViewConfiguration.getFadingEdgeLength() >> 16);
            int i6 = (i5 & 0xa7cc5124) + (0xa7cc5124 | i5);
            int i7 = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
            int indexOf = TextUtils.indexOf("", "", 0);
            int i8 = (indexOf ^ 0xfb3d1570 | indexOf & 0xfb3d1570) << 1;
            int i9 = -(0xfb3d1570 & ~indexOf | indexOf & 0x4c2ea8f);
            // The same upper-cased value is stored under two built names, one through api.i and
            // one in the map.
            people.g(buildString(((i6 | 0xffffffff) << 1) - ~i6, (i7 & ~0x1d) + (i7 | 0xffffffe2), (i8 & i9) + (i9 | i8),
                    (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (byte) View.MeasureSpec.getMode(0))
                    .intern(), upperCase);
            int i10 = -(-TextUtils.lastIndexOf("", '0', 0, 0));
            int i11 = ~i10 & 0xa7cc5125 | 0x5833aeda & i10;
            int i12 = -(-((0xa7cc5125 & i10) << 1));
            int i13 = -View.MeasureSpec.getSize(0);
            int i14 = i13 & ~0x1d;
            int i15 = -(-(i13 ^ 0xffffffe2 | i14));
            int i16 = -ImageFormat.getBitsPerPixel(0);
            int i17 = i16 & 0xfb3d156f;
            int i18 = ((i11 | i12) << 1) - (i12 ^ i11);
            int i19 = (i14 ^ i15) + ((i15 & i14) << 1);
            int i20 = ((i16 ^ 0xfb3d156f | i17) << 1) - ((i16 | 0xfb3d156f) & ~i17);
            short packedGroup = (short) ExpandableListView.getPackedPositionGroup(0L);
            float length = PointF.length(0.0F, 0.0F);
            superProperties.put(buildString(i18, i19, i20, packedGroup, (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), upperCase);
            int current2 = stateIndex;
            int i21 = (current2 & 0x2d) - ~-(-(current2 | 0x2d)) - 1;
            sequenceIndex = i21 % 128;
            int i22 = i21 % 2;
        }
        // This call runs for null input as well, with an empty map.
        api.q(superProperties);
        int i1 = sequenceIndex;
        int i2 = i1 & 0x7b;
        int i3 = i1 | 0x7b;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 58 : 72) == 72) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Collects the device id, token, uptime hours, client name and version, allocated storage
     * size, app version and the constant 1 into one map, then passes it to api.q. If two names
     * turn out equal, the later put replaces the earlier value, since a HashMap keeps one value
     * per key.
     */
    public final void registerSuperProperties() {
        HashMap<String, Object> superProperties = new HashMap<>();
        String deviceIdKey = xorDecode("").intern();
        Context appContext = this.context;
        int i1 = PrefsHelper.sequenceIndex + 10 - 1;
        PrefsHelper.stateIndex = i1 % 128;
        // Reads the stored device id, creating and storing a random one when absent
        String deviceId;
        l1: {
            SharedPreferences sharedPreferences;
            // Both branches read the same preference file and key and differ only in counter
            // parity.
            if ((i1 % 2 == 0 ? 21 : 59) != 59) {
                sharedPreferences = appContext.getSharedPreferences(PrefsHelper.decode("").intern(), 0);
                deviceId = sharedPreferences.getString(PrefsHelper.decode("").intern(), null);
                if ((deviceId == null ? 18 : 57) != 18) {
                    break l1;
                }
            } else {
                sharedPreferences = appContext.getSharedPreferences(PrefsHelper.decode("").intern(), 0);
                deviceId = sharedPreferences.getString(PrefsHelper.decode("").intern(), null);
                if ((deviceId == null ? 17 : 35) != 17) {
                    break l1;
                }
            }
            int prefsState = PrefsHelper.stateIndex;
            int i2 = prefsState & 0x47;
            int i3 = i2 - ~-(-(prefsState ^ 0x47 | i2)) - 1;
            PrefsHelper.sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            // A missing id gets a random UUID, which is saved with apply(). That call updates the
            // in-memory preferences at once and writes to disk in the background, so logEvent can
            // read the id right after this.
            deviceId = UUID.randomUUID().toString();
            sharedPreferences.edit()
                    .putString(PrefsHelper.decode("").intern(), deviceId).apply();
            int prefsState2 = PrefsHelper.stateIndex;
            int i5 = (prefsState2 | 0x47) << 1;
            int i6 = -(~prefsState2 & 0x47 | prefsState2 & ~0x47);
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            PrefsHelper.sequenceIndex = i7 % 128;
            int i8 = i7 % 2;
        }
        int prefsIndex = PrefsHelper.sequenceIndex;
        int i2 = prefsIndex & ~0x15 | ~prefsIndex & 0x15;
        int i3 = (prefsIndex & 0x15) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        PrefsHelper.stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) == 1) {
            try {
                int i5 = 73 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        // The id is put whether it was read from preferences or newly made.
        superProperties.put(deviceIdKey, deviceId);
        superProperties.put(xorDecode("").intern(), appToken);
        // The values mixed here build the name of the uptime property. For example, 5,400,000 ms
        // since class load divided by 3.6E06 gives the Double 1.5, with the fraction kept.
        float minVolume = AudioTrack.getMinVolume();
        int i5 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i6 = i5 & 0xa7cc5131;
        int i7 = -ExpandableListView.getPackedPositionType(0L);
        int i8 = i7 & ~0x1d;
        int i9 = (i7 | 0xffffffe2) & ~i8;
        int i10 = -(-(i8 << 1));
        int i11 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i12 = -(~i11 & ~0 | i11 & 0);
        int i13 = (i12 ^ 0xfb3d14cd) + ((0xfb3d14cd & i12) << 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i14 = -(-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int i15 = -(~i14 & ~0 | i14 & 0);
        int i16 = (i15 ^ 0xffffff98) + ((i15 & ~0x67) << 1);
        // Hours since this class was loaded
        superProperties.put(buildString(((0xa7cc5131 | i5) & ~i6) + (i6 << 1), ((i9 | i10) << 1) - (i9 ^ i10),
                ((i13 | 0xffffffff) << 1) - ~i13, (short) (((i16 | 0xffffffff) << 1) - ~i16),
                (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                (SystemClock.elapsedRealtime() - startTimeMillis) / 3.6E06);
        superProperties.put(xorDecode("").intern(), this.clientName);
        superProperties.put(xorDecode("").intern(), clientVersion);
        // A failure in getOrigoKeys or getEndpointInfo only drops the storage property, and the
        // rest of the map is still registered. A null endpoint info throws NullPointerException,
        // which this block does not catch.
        l2: {
            try {
                String storageKey = xorDecode("").intern();
                OrigoEndpointInfo endpointInfo = MobileKeysManager2.getInstance().getOrigoKeys().getEndpointInfo();
                Objects.requireNonNull(endpointInfo);
                // This advances OrigoEndpointInfo's own static counters, the same way its accessor
                // does.
                int endpointCounter = OrigoEndpointInfo.b;
                int i17 = endpointCounter & 0x7b;
                int i18 = ((endpointCounter | 0x7b) & ~i17) - ~(i17 << 1) - 1;
                OrigoEndpointInfo.a = i18 % 128;
                if ((i18 % 2 != 0 ? 95 : 60) != 60) {
                    endpointInfo.c.getAllocatedFileSystemSize();
                    try {
                        throw null;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                // getAllocatedFileSystemSize is read from endpointInfo.c and stored as is.
                superProperties.put(storageKey, endpointInfo.c.getAllocatedFileSystemSize());
            } catch (OrigoMobileKeysException ex) {
                ex.printStackTrace();
                break l2;
            }
            int current = stateIndex;
            int i17 = current & ~0x59 | ~current & 0x59;
            int i18 = -(-((current & 0x59) << 1));
            int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
            sequenceIndex = i19 % 128;
            int i20 = i19 % 2;
        }
        // The values mixed here build the name under which appVersion is stored.
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        int i17 = -(~packedPositionType & ~0 | packedPositionType & 0);
        int i18 = (i17 & 0xa7cc5135) + (0xa7cc5135 | i17);
        int i19 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i20 = -(-(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int i21 = -TextUtils.indexOf("", "", 0);
        int i22 = -(~i21 & ~0 | i21 & 0);
        int i23 = -(-AndroidCharacter.getMirror('0'));
        superProperties.put(buildString(((i18 | 0xffffffff) << 1) - ~i18,
                ((i19 ^ 0xffffffe2 | i19 & ~0x1d) << 1) - ~-(i19 & 0x1d | ~i19 & ~0x1d) - 1,
                (i20 & 0xfb3d14da) + (i20 | 0xfb3d14da), (short) ((i22 & 0x3d) + (i22 | 0x3d) - 1),
                (byte) ((i23 & ~0x2f) - ~(i23 | 0xffffffd0) - 1)).intern(), appVersion);
        // The Integer 1 is stored under a name from xorDecode.
        superProperties.put(xorDecode("").intern(), 1);
        // The map is passed once in full, and nothing in this method clears earlier registrations.
        api.q(superProperties);
        int i24 = sequenceIndex;
        int i25 = i24 ^ 0x67;
        int i26 = (i24 & 0x67 | i25) << 1;
        int i27 = -i25;
        int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
        stateIndex = i28 % 128;
        if ((i28 % 2 == 0 ? 45 : 86) != 45) {
            return;
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Rebuilds an obfuscated string from the key table
    public static String buildString(int charOffset, int lengthOffset, int keyIndex, short addend, byte mask) {
        // The key table is not carried (nothing is decoded), so there is no text to build.
        if (keyBytes == null || keyBytes.length == 0) {
            return "";
        }
        // Produces length chars. The first char is charOffset + charBase. Each later char adds
        // (key[index] + addend) ^ mask to the one before, reading the key table backwards from
        // index.
        StringBuilder builder = new StringBuilder();
        int shift = keyShift;
        // lengthOffset is biased by keyShift, which is 29. For example, lengthOffset -26 gives a
        // length of 3. A result of exactly -1, from lengthOffset -30, means the length is read
        // from the key table instead.
        int length = lengthOffset + shift;
        int zero = 0;
        int count = 1;
        int fromKey;
        if (length == -1) {
            int i8 = sequenceIndex + 93;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            fromKey = 1;
        } else {
            fromKey = 0;
        }
        if ((fromKey != 0 ? 1 : 0) == 1) {
            int i8 = stateIndex + 71;
            sequenceIndex = i8 % 128;
            int i9 = i8 % 2;
            byte[] key = keyBytes;
            if ((key != null ? 1 : 0) == 0) {
                throw null;
            }
            // The stored byte is also biased by keyShift and cut to a signed byte, so a length
            // from the table falls in -128..127.
            length = (byte) (key[keyOffset + keyIndex] + shift);
        }
        // A length of zero or less skips the loop and returns an empty builder.
        if (length > 0) {
            int i8 = sequenceIndex + 7;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            // index starts at the last key byte this string uses. For length 3 that is keyIndex +
            // 1 + keyOffset, one further on when the length came from the table, and it steps down
            // by one for each char.
            int index = keyIndex + length - 2 + keyOffset + ((fromKey != 0 ? 1 : 0) == 1 ? 1 : zero);
            // char arithmetic wraps modulo 65536, so any int sum still gives a valid char.
            char current = (char) (charOffset + charBase);
            builder.append(current);
            while ((count < length ? 87 : 17) == 87) {
                byte[] key = keyBytes;
                if (key == null) {
                    throw null;
                }
                int i11 = sequenceIndex + 47;
                stateIndex = i11 % 128;
                int i12 = i11 % 2;
                // The sum is cut to a byte before the xor, so each step adds a value in -128..127.
                // The compound assignment then wraps the result back into char range.
                current += (byte) (key[index] + addend) ^ mask;
                builder.append(current);
                count++;
                int i13 = sequenceIndex + 85;
                stateIndex = i13 % 128;
                int i14 = i13 % 2;
                index--;
            }
        }
        return builder.toString();
    }

    // Decodes a string whose first char seeds the xor key
    public static String xorDecode(String encoded) {
        // The hidden text is not carried: an empty text is returned as given.
        if (encoded.isEmpty()) {
            return encoded;
        }
        int i1 = stateIndex + 51;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        if ((i2 != 0 ? 0 : 1) == 1) {
            // The first char is the seed and is not copied to the output, so an n-char input gives
            // n - 1 chars.
            char[] chars = encoded.toCharArray();
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (; i3 < chars.length; i3++) {
                int i4 = sequenceIndex + 75;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                // Each char is xored with its position times the seed and with xorKey, then cut to
                // 16 bits. For example, position 2 with seed 10 xors in 20.
                decoded[i3 - 1] = (char) (chars[i3] ^ i3 * seed ^ xorKey);
            }
            return new String(decoded);
        }
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Sets the key fields read by buildString and xorDecode. The static block calls it first, and
     * calling it again writes the same values.
     */
    public static void initConstants() {
        keyBytes = new byte[]{};
        // keyOffset is added to every key table index in buildString, and keyShift to every
        // length.
        keyOffset = 79883109;
        // Only the low 16 bits of xorKey affect a decoded char, because each result is cast to
        // char.
        xorKey = -2303086227039609697L;
        charBase = 1479782177;
        keyShift = 29;
    }

    /**
     * Passes only the event type's name to api.r. Unlike logEvent, it adds no properties and
     * writes no log line.
     */
    public final void track(StatisticsEvent.EventType eventType) {
        int current = stateIndex;
        int i1 = 1;
        int i2 = ((current | 0x6a) << 1) - (current ^ 0x6a) - 0 - 1;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 89 : 47) == 47) {
            api.r(eventType.eventName());
            int i3 = sequenceIndex;
            int i4 = (i3 ^ 0x66) + ((i3 & 0x66) << 1);
            int i5 = (i4 & ~0) + (i4 | 0xffffffff);
            stateIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : i1) != 0) {
                try {
                    int i6 = 83 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return;
        }
        api.r(eventType.eventName());
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

}
