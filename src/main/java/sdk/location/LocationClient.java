/*
 * Holds a latitude and longitude read through a client object that the constructor assembles from
 * the context and then calls d() on, and publishes this instance on locationSubject after each
 * read that returns a location. onConnected calls updateLocation, which fills both fields from
 * h.h.a.c.k.a.d.a(apiClient) before emitting, and getLatitude, getLongitude and observeLocation
 * hand the results out. onConnectionFailed and onConnectionSuspended log text that decode builds
 * from encodedStrings. Most methods also update the static branchSeed and branchState counters,
 * which all instances share, and choose a path by the parity of a value derived from them.
 */
package sdk.location;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import h.h.a.c.f.c;
import h.h.a.c.f.i.b;
import h.h.a.c.f.i.g.c0_2;
import h.h.a.c.f.i.g.o1;
import h.h.a.c.f.k.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements b.a and b.b_2 so the constructor can add this same instance to both
 * connectionCallbacks and failedListeners; onConnected, onConnectionFailed and
 * onConnectionSuspended are the overrides it supplies.
 */
public final class LocationClient implements b.a, b.b_2 {
    /**
     * Receives this whole instance through onNext after each read that returns a location, not a
     * coordinate pair; a subscriber reads getLatitude and getLongitude on the emitted object.
     */
    public e0.a.j.a<LocationClient> locationSubject = new e0.a.j.a<>();

    /**
     * Built and assigned once, at the end of the constructor; updateLocation passes it to
     * h.h.a.c.k.a.d.a on every read.
     */
    public b apiClient;
    public Context context;
    /**
     * Both coordinates hold 0.0 until the first non-null read, and they are always overwritten
     * together, before the emission.
     */
    public double latitude;
    public double longitude;
    /**
     * Static, so every instance and decode share both counters: each method writes a value derived
     * from one counter into the other and branches on its parity, so results depend on the order
     * of earlier calls.
     */
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Read only by decode, which indexes it at offset minus 1724527535.
     */
    public static byte[] encodedStrings = {9, -113, -125, 125, 117, -119, 127, -92, 100, -127, -120, 119, -107, -128, 118, -91, 95,
            -118, -128, 121, -91, 11, -45, -106, -47, -45, -56, -37, -57, -49, -48, -12, -73, -47, -40, -57, -29, -48,
            -55, -46, -47, -2, -89, -47, 8, -49, -110, -51, -57, -47, -42, -23, -90, -51, -44, -61, -33, -52, -59, -50,
            -51, -6, -93, -51};

    // Decodes a string from encodedStrings at runtime.
    public static String decode(int first, int length, int offset, short delta, byte mask) {
        StringBuilder stringBuilder = new StringBuilder();
        // count is the output length; it becomes -1 only for length -13, and then the length is
        // taken from the table entry at offset - 1724527535, plus 12, narrowed to a byte.
        int count = length + 12;
        int lengthFromTable;
        if (count == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            int step = branchState + 125;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            count = (byte) (LocationClient.encodedStrings[offset - 1724527535] + 12);
        }
        // A count of zero or less skips all work and returns an empty string.
        if (count > 0) {
            // Start index within encodedStrings: for count 5 and offset 1724527540 it is
            // 1724527540 + 5 - 2 - 1724527535 = 8, and one more is added when the length came from
            // the table.
            int index = offset + count - 2 - 1724527535 + ((lengthFromTable != 0 ? 23 : 42) != 42 ? 1 : 0);
            // The first character comes only from first, shifted by 1588820527, and is appended
            // before the loop, so a positive count yields exactly count characters.
            char current = (char) (first + 1588820527);
            stringBuilder.append(current);
            int position = 1;
            while ((position < count ? 1 : 0) == 1) {
                byte[] data = LocationClient.encodedStrings;
                int step = branchSeed + 125;
                branchState = step % 128;
                int nextIndex;
                int value;
                // The parity of branchSeed + 125 picks the step. An even value adds delta and
                // moves one entry back. An odd value takes the remainder by delta and moves 17
                // entries forward.
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    nextIndex = index - 1;
                    value = data[index] + delta;
                } else {
                    nextIndex = index + 17;
                    value = data[index] % delta;
                }
                // Each character is the previous one plus the byte term XORed with mask, so every
                // character depends on all those before it; the compound assignment narrows the
                // sum back to char, so it wraps modulo 65536.
                current += (byte) value ^ mask;
                index = nextIndex;
                stringBuilder.append(current);
                position++;
                int tailStep = branchSeed + 73;
                branchState = tailStep % 128;
                int tailParity = tailStep % 2;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The context is kept and also supplies the main looper, package name and class name used in
     * the client settings below.
     */
    public LocationClient(Context context) {
        this.context = context;
        // Builds and connects a GoogleApiClient for the location API.
        Set scopes = new HashSet<>();
        Set requiredScopes = new HashSet<>();
        ArrayMap optionalApiSettings = new ArrayMap<>();
        Map apis = new ArrayMap<>();
        Object availabilityState = c.c;
        c availability = c.d_4;
        h.h.a.c.f.i.a.a_2<h.h.a.c.n.b.a, h.h.a.c.n.a> signInClientBuilder = h.h.a.c.n.c.c;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String name = context.getClass().getName();
        h.h.a.c.f.i.a locationApi = h.h.a.c.k.a.c;
        h.h.a.c.c.a.m(locationApi, "Api must not be null");
        // apis is filled only here, with locationApi mapped to null options, so the loop below
        // runs once with options null and the emptiness check passes.
        apis.put(locationApi, null);
        Objects.requireNonNull(locationApi.a_4);
        // impliedScopes is empty, so scopes and requiredScopes both start empty and are passed
        // that way into d.
        List impliedScopes = Collections.emptyList();
        requiredScopes.addAll(impliedScopes);
        scopes.addAll(impliedScopes);
        // The same instance is registered twice, once as a connection callback and once as a
        // failure listener.
        h.h.a.c.c.a.m(this, "Listener must not be null");
        connectionCallbacks.add(this);
        h.h.a.c.c.a.m(this, "Listener must not be null");
        failedListeners.add(this);
        h.h.a.c.c.a.e(!apis.isEmpty(), "must call addApi() to add at least one API");
        h.h.a.c.n.a defaultSignInOptions = h.h.a.c.n.a.a;
        h.h.a.c.f.i.a<h.h.a.c.n.a> signInApi = h.h.a.c.n.c.e;
        // signInOptions falls back to defaultSignInOptions whenever apis has no entry for
        // signInApi.
        h.h.a.c.n.a signInOptions = apis.containsKey(signInApi) ? (h.h.a.c.n.a) apis.get(signInApi) : defaultSignInOptions;
        d clientSettings = new d(null, scopes, optionalApiSettings, 0, null, packageName, name, signInOptions, false);
        Map settingsMap = clientSettings.d;
        ArrayMap apiOptionality = new ArrayMap<>();
        ArrayMap clients = new ArrayMap<>();
        ArrayList callbackWrappers = new ArrayList<>();
        Iterator iterator = apis.keySet().iterator();
        h.h.a.c.f.i.a signInRequiredApi = null;
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean hasClientBuilder = false;
            if (!hasNext) {
                break;
            }
            h.h.a.c.f.i.a api = (h.h.a.c.f.i.a) iterator.next();
            Object options = apis.get(api);
            boolean optional;
            // An api counts as optional exactly when clientSettings.d holds an entry for it; the
            // flag goes into apiOptionality and into that api's o1 wrapper.
            if (settingsMap.get(api) != null) {
                optional = true;
            } else {
                optional = false;
            }
            apiOptionality.put(api, optional);
            o1 callbackWrapper = new o1(api, optional);
            callbackWrappers.add(callbackWrapper);
            if (api.a_4 != null) {
                hasClientBuilder = true;
            }
            // hasClientBuilder is reset on each pass and is true only when api.a_4 is non-null; it
            // goes to h.h.a.c.c.a.o with the builder message before a_4.a is called.
            h.h.a.c.c.a.o(hasClientBuilder, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            // The same o1 wrapper fills both callback positions, and the resulting client is
            // stored under api.a(), not under api itself.
            h.h.a.c.f.i.a.f client = api.a_4.a(context, mainLooper, clientSettings, options, callbackWrapper, callbackWrapper);
            clients.put(api.a(), client);
            // Only one api whose client returns true from g() may be present, and a second raises
            // IllegalStateException naming both; with the single api here, a match only records
            // signInRequiredApi.
            if (client.g()) {
                if (signInRequiredApi != null) {
                    String apiName = api.c;
                    String otherApiName = signInRequiredApi.c;
                    String message = h.c.a.a.a.k(h.c.a.a.a.c0(otherApiName, h.c.a.a.a.c0(apiName, 21)), apiName, " cannot be used with ", otherApiName);
                    throw new IllegalStateException(message);
                }
                signInRequiredApi = api;
            }
        }
        // When such an api was found, scopes must equal requiredScopes, or an
        // IllegalStateException naming that api is raised.
        if (signInRequiredApi != null) {
            boolean equals = scopes.equals(requiredScopes);
            Object[] formatArgs = {signInRequiredApi.c};
            if (!equals) {
                String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs);
                throw new IllegalStateException(message);
            }
        }
        // signInMode is computed from all built clients and passed, together with -1, into the
        // c0_2 constructor.
        int signInMode = c0_2.i(clients.values(), true);
        ReentrantLock lock = new ReentrantLock();
        b googleApiClient = new c0_2(context, lock, mainLooper, clientSettings, availability, signInClientBuilder, apiOptionality,
                connectionCallbacks, failedListeners, clients, -1, signInMode, callbackWrappers);
        Set<b> allClients = b.a_4;
        // The addition holds the monitor of the static set b.a_4, so it does not interleave with
        // other code synchronized on that set.
        synchronized (allClients) {
            allClients.add(googleApiClient);
        }
        // apiClient is assigned before d() is called, so code reached from d() that runs
        // updateLocation already finds it set.
        apiClient = googleApiClient;
        googleApiClient.d();
    }

    public final void updateLocation() throws SecurityException {
        // sum works out to seed + 119; for seed 1 that gives branchState 120 and parity 0, which
        // picks the branch that reads the location.
        int seed = LocationClient.branchSeed;
        int common = seed & 0x77;
        int diff = (seed | 0x77) & ~common;
        int carry = common << 1;
        int sum = ((diff | carry) << 1) - (diff ^ carry);
        LocationClient.branchState = sum % 128;
        int parity = sum % 2;
        int zero = 0;
        update: {
            Location location;
            if ((parity != 0 ? 0 : 1) != 1) {
                location = h.h.a.c.k.a.d.a(apiClient);
                int missing;
                try {
                    int trap = 48 / 0;
                    missing = location != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missing == 1) {
                    break update;
                }
            } else {
                // Even parity takes this branch, and a null location breaks out of the block,
                // leaving latitude, longitude and locationSubject untouched.
                location = h.h.a.c.k.a.d.a(apiClient);
                if ((location != null ? 61 : 18) != 61) {
                    break update;
                }
            }
            // Both fields are written before onNext, so a subscriber that reads getLatitude and
            // getLongitude during the emission sees the new pair.
            this.latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationSubject.onNext(this);
            // innerNext equals branchState + 33: from 120 it is 153, stored in branchSeed as 25.
            int state = LocationClient.branchState;
            int innerMasked = state & 0x21;
            int innerNext = ((state ^ 0x21 | innerMasked) << 1) - ~-((state | 0x21) & ~innerMasked) - 1;
            LocationClient.branchSeed = innerNext % 128;
            int innerParity = innerNext % 2;
        }
        int exitSeed = LocationClient.branchSeed;
        // exitSum equals branchSeed + 63, and the method returns when it is even: 25 gives 88
        // after a read, and an untouched seed of 1 gives 64 after a null location.
        int exitSum = (exitSeed & 0x3f) + (exitSeed | 0x3f);
        LocationClient.branchState = exitSum % 128;
        if ((exitSum % 2 == 0 ? 1 : zero) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final double getLatitude() {
        int seed = LocationClient.branchSeed;
        // next is seed + 29, and it is written to branchState only.
        int next = ((seed | 0x1d) << 1) - (seed ^ 0x1d);
        branchState = next % 128;
        int parity = next % 2;
        // The field is copied before the second parity test; the method returns this copy.
        double latitude = this.latitude;
        int xored = seed & ~0x7b | ~seed & 0x7b;
        int carry = (seed & 0x7b) << 1;
        // sum equals seed + 123, so any odd seed returns the latitude: 1 gives 124 and 25 gives
        // 148.
        int sum = (xored ^ carry) + ((carry & xored) << 1);
        branchState = sum % 128;
        if ((sum % 2 != 0 ? 67 : 94) == 94) {
            return latitude;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final e0.a.j.b<LocationClient> observeLocation() {
        int seed = LocationClient.branchSeed;
        // sum is seed + 29, so an odd seed, such as 1 giving 30, returns locationSubject itself,
        // typed as e0.a.j.b.
        int sum = (seed & 0x1d) + (seed | 0x1d);
        branchState = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            return locationSubject;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final double getLongitude() {
        int seed = LocationClient.branchSeed;
        int mixed = h.c.a.a.a.m(seed & 0xc, seed | 0xc, 0, 1);
        branchState = mixed % 128;
        if ((mixed % 2 != 0 ? 3 : 72) == 72) {
            double longitude = this.longitude;
            // next equals seed + 75, so an odd seed such as 25 gives 100, which is even, and the
            // final return hands back longitude.
            int next = (seed ^ 0x4b) - ~-(-((seed & 0x4b) << 1)) - 1;
            branchState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 76 / 0;
                    return longitude;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return longitude;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        int seed = LocationClient.branchSeed;
        // next is seed + 65, and both markers reach updateLocation; marker 66, the even case (25
        // gives 90), returns straight after the call.
        int next = ((seed | 0x41) << 1) - (seed ^ 0x41);
        branchState = next % 128;
        int marker = next % 2 != 0 ? 48 : 66;
        try {
            if (marker == 66) {
                updateLocation();
                return;
            }
            updateLocation();
        } catch (SecurityException e) {
            e.printStackTrace();
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // next is branchSeed + 81, and only branchState is written here.
        int next = branchSeed + 82 - 1;
        branchState = next % 128;
        int parity = next % 2;
        // Log tag and message are decoded at runtime.
        int opacity = -Drawable.resolveOpacity(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fractionSign = -(-(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int scrollBarShift = -(ViewConfiguration.getScrollBarSize() >> 8);
        int scrollBarMasked = scrollBarShift & 0x66ca33af;
        int scrollBarMerged = -(-(0x66ca33af ^ scrollBarShift | scrollBarMasked));
        int mirror = -AndroidCharacter.getMirror('0');
        int mirrorMasked = mirror & 0xae;
        int mirrorXor = (mirror | 0xae) & ~mirrorMasked;
        int mirrorCarry = -(-(mirrorMasked << 1));
        String tag = decode(((opacity ^ 0xa14c8620 | opacity & 0xa14c8620) << 1) - (0xa14c8620 & ~opacity | opacity & 0x5eb379df),
                (fractionSign ^ 0xfffffff3) + ((fractionSign & ~0xc) << 1), (scrollBarMasked & scrollBarMerged) + (scrollBarMerged | scrollBarMasked),
                (short) ((mirrorXor ^ mirrorCarry) + ((mirrorXor & mirrorCarry) << 1)),
                (byte) (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        int indexOf = TextUtils.indexOf("", '0');
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int cpuTimeSign = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int cpuTimeMasked = cpuTimeSign & ~0xb;
        float complexToFloat = TypedValue.complexToFloat(0);
        int floatSign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        int floatInverted = -((floatSign | 0xffffffff) & ~(floatSign & ~0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int threadTimeSign = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int threadTimeCarry = (threadTimeSign ^ 0x33 | threadTimeSign & 0x33) << 1;
        int threadTimeXor = -(threadTimeSign & ~0x33 | ~threadTimeSign & 0x33);
        Log.d(tag, decode(-1588820415 - ~-(~indexOf & ~0 | indexOf & 0) - 1 - 1,
                ((cpuTimeSign ^ 0xfffffff4 | cpuTimeMasked) << 1) - ((cpuTimeSign | 0xfffffff4) & ~cpuTimeMasked),
                ((floatInverted | 0x66ca33db) << 1) - (floatInverted ^ 0x66ca33db) - 1,
                (short) (((threadTimeCarry | threadTimeXor) << 1) - (threadTimeXor ^ threadTimeCarry)),
                (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        // exitStep is branchSeed + 41, and an even value returns: 25 gives 66.
        int exitStep = branchSeed + 42 - 1;
        branchState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 48 : 53) != 48) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        int state = LocationClient.branchState;
        int masked = state & 5;
        // sum equals branchState + 5 and goes to branchSeed: from 88 it is 93.
        int sum = masked + (state ^ 5 | masked);
        LocationClient.branchSeed = sum % 128;
        int parity = sum % 2;
        // Log tag and message are decoded at runtime.
        int flingShift = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int firstBase = -1588820448 - (~flingShift & ~0 | flingShift & 0);
        int zero = 0;
        int deadChar = -KeyEvent.getDeadChar(0, 0);
        int deadCharMasked = deadChar & ~0xc;
        int bitsPerPixel = -(-ImageFormat.getBitsPerPixel(0));
        int bitsMasked = bitsPerPixel & 0x66ca33b0;
        int scrollBarShift = -(ViewConfiguration.getScrollBarSize() >> 8);
        String tag = decode(~firstBase + ((firstBase & ~0) << 1), deadCharMasked + (deadChar ^ 0xfffffff3 | deadCharMasked),
                ((0x66ca33b0 | bitsPerPixel) & ~bitsMasked) - ~(bitsMasked << 1) - 1,
                (short) (126 - (~scrollBarShift & ~0 | scrollBarShift & 0) - 1),
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        int toa = -(-PhoneNumberUtils.toaFromString(""));
        int toaInverted = -((toa | 0xffffffff) & ~(toa & ~0));
        int toaSum = (toaInverted & 0xa14c85bf) + (0xa14c85bf | toaInverted);
        int longPressShift = -(ViewConfiguration.getLongPressTimeout() >> 16);
        int longPressMasked = longPressShift & ~0xc;
        int secondDeadChar = -KeyEvent.getDeadChar(0, 0);
        int deadCharXor = ~secondDeadChar & 0x66ca33c4 | 0x9935cc3b & secondDeadChar;
        int deadCharCarry = -(-((0x66ca33c4 & secondDeadChar) << 1));
        int mirror = -AndroidCharacter.getMirror('0');
        int mirrorMasked = mirror & 0x5e;
        Log.d(tag, decode((toaSum & ~0) + (toaSum | 0xffffffff), longPressMasked - ~(longPressShift ^ 0xfffffff3 | longPressMasked) - 1,
                ((deadCharXor | deadCharCarry) << 1) - (deadCharCarry ^ deadCharXor), (short) (mirrorMasked - ~(mirror ^ 0x5e | mirrorMasked) - 1),
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        int seed = LocationClient.branchSeed;
        // exitSum equals branchSeed + 5, and the method returns when it is even: 93 gives 98.
        int exitSum = (seed ^ 5) + ((seed & 5) << 1);
        LocationClient.branchState = exitSum % 128;
        if ((exitSum % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
