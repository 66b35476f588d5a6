/*
 * Sends HTTP requests to endpoints under one base URL through a single OkHttp client that pins one
 * certificate to that URL's host. The constructor decodes string constants with decrypt and keeps
 * only two of them, the base URL and the pin, then sets up the connection pool, timeouts and
 * pinning. send joins the base URL with the endpoint's service name, may rewrite a matching scheme
 * prefix, attaches a body for non-GET methods that have one, and enqueues the call. A
 * ResponseHandler passes the outcome back to a ResultListener. The static counters flowState and
 * flowIndex are shared by every method here and are rewritten on each call.
 */
package app.network.request;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.hid.origo.network.apiendpoint.OrigoApiEndpoint;

import app.crypto.KeyScheduler;


import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HttpRequestSender {
    /**
     * Set once by initKey in the static block and XORed into every character that decrypt
     * produces.
     */
    public static char xorKey;
    /**
     * Shared counter read and rewritten, modulo 128, by send, decrypt and the static block.
     */
    public static int flowState;
    /**
     * Set to null in the static block; no code here assigns it another value.
     */
    public static volatile HttpRequestSender instance;
    public static int flowIndex;
    /**
     * Built once by the constructor, so every send uses the same pool, timeouts and certificate
     * pin.
     */
    public OkHttpClient httpClient;
    /**
     * Prefix of every request URL, and the source of the host that the certificate pin is bound
     * to.
     */
    public String baseUrl;

    static {
        flowIndex = 1;
        // Sets the key before any decrypt call that the constructor makes.
        initKey();
        instance = null;
        int state = flowState;
        // (state & 2) + (state | 2) equals state + 2, and the next line subtracts one, so next is
        // state + 1. When flowState is still 0 at class load, flowIndex becomes 1.
        int sum = (state & 2) + (state | 2);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        flowIndex = next % 128;
        int parity = next % 2;
    }

    public HttpRequestSender() {
        char sizeChar = (char) View.MeasureSpec.getSize(0);
        String host = "";
        int lastIndex = TextUtils.lastIndexOf("", '0');
        int lastIndexLowBit = lastIndex & 1;
        // This call and the decode calls that follow, up to the base URL, are interned and then
        // discarded. Only their effect on the shared counters remains.
        decrypt("", "",
                "",
                sizeChar, lastIndexLowBit + (lastIndex ^ 1 | lastIndexLowBit)).intern();
        char doubleTapChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int negatedTid = -(android.os.Process.myTid() >> 22);
        int tidMasked = negatedTid & 0x9599f942;
        decrypt("", "",
                "",
                doubleTapChar, tidMasked - ~-(-(negatedTid ^ 0x9599f942 | tidMasked)) - 1).intern();
        char tapChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int negatedTrim = -TextUtils.getTrimmedLength("");
        int trimComplement = -(~negatedTrim & ~0 | negatedTrim & 0);
        decrypt("", "",
                "",
                tapChar, (trimComplement ^ 0xa61f0aad) + ((trimComplement & 0xa61f0aad) << 1) - 1).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char timeoutChar = (char) (5116 - ~-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int argb = -(-Color.argb(0, 0, 0, 0));
        int argbAnd = argb & 0x12abef5d;
        int argbOr = argb | 0x12abef5d;
        decrypt("", "",
                "",
                timeoutChar, (argbAnd ^ argbOr) + ((argbOr & argbAnd) << 1)).intern();
        char defaultSizeChar = (char) View.getDefaultSize(0, 0);
        int negatedRangeIndex = -TextUtils.lastIndexOf("", '0', 0, 0);
        int rangeComplement = ~negatedRangeIndex;
        int rangeDoubled = (negatedRangeIndex & ~0) << 1;
        decrypt("", "",
                "",
                defaultSizeChar, (rangeComplement & rangeDoubled) + (rangeDoubled | rangeComplement)).intern();
        char modeChar = (char) View.MeasureSpec.getMode(0);
        int pressedDuration = ViewConfiguration.getPressedStateDuration() >> 16;
        decrypt("", "",
                "",
                modeChar, (~pressedDuration & 0xd42c13da | 0x2bd3ec25 & pressedDuration) - ~((pressedDuration & 0xd42c13da) << 1) - 1).intern();
        char indexChar = (char) (-1 - ~-TextUtils.lastIndexOf("", '0') - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int frictionSign = -(-(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int frictionComplement = -(frictionSign & 0 | ~frictionSign & ~0);
        int frictionMixed = ((frictionComplement | 0xeea95390) << 1) - (frictionComplement ^ 0xeea95390);
        decrypt("", "",
                "",
                indexChar, ~frictionMixed + ((frictionMixed & ~0) << 1)).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int negatedIndex = -TextUtils.indexOf("", '0');
        int indexMasked = negatedIndex & 0xa588489e;
        decrypt("", "",
                "",
                (char) (((uptimeSign | 1) << 1) - ~-(uptimeSign & ~1 | ~uptimeSign & 1) - 1), indexMasked + (negatedIndex ^ 0xa588489e | indexMasked)).intern();
        float length = PointF.length(0.0F, 0.0F);
        decrypt("", "",
                "",
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                1309235097 - ~-(-TextUtils.getOffsetAfter("", 0)) - 1).intern();
        float minVolume = AudioTrack.getMinVolume();
        // The key mask is the sign of the minimum volume cast to char. The offset is the minimum
        // fling velocity shifted right by 16, which is 0 for any velocity below 65536.
        this.baseUrl = decrypt("", "",
                "",
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
        decrypt("", "",
                "",
                (char) TextUtils.getCapsMode("", 0, 0), -735308838 - ~-(-View.resolveSize(0, 0)) - 1).intern();
        // If the base URL is malformed, the exception is printed and host keeps its empty starting
        // value, which is then used as the pin pattern.
        try {
            host = new URL(baseUrl).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder b = defaultClient.newBuilder();
        // Gives this client its own new connection pool instead of sharing the pool of the default
        // client.
        b.connectionPool(new ConnectionPool());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Timeouts are 6 s to connect, 5 s between reads and 15 s for writes.
        b.connectTimeout(6000L, unit);
        b.readTimeout(5000L, unit);
        b.writeTimeout(15000L, unit);
        CertificatePinner.Builder pinList = new CertificatePinner.Builder();
        String[] pins = new String[1];
        char pinChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        int pinMasked = doubleTapShift & 0xd42c13da;
        int pinMixed = -(-(doubleTapShift ^ 0xd42c13da | pinMasked));
        // The only decoded value other than the base URL that is kept. It becomes the single pin
        // added for the host below.
        String pin = decrypt("", "",
                "",
                pinChar, (pinMasked ^ pinMixed) + ((pinMixed & pinMasked) << 1)).intern();
        int pinIndex = 0;
        pins[0] = pin;
        Objects.requireNonNull(host, "");
        // The loop runs once, binding the one pin to the base URL's host. Connections to other
        // hosts get no pin.
        for (; pinIndex < 1; pinIndex++) {
            String pinValue = pins[pinIndex];
            pinList.add(host, pinValue);
        }
        b.certificatePinner(pinList.build());
        this.httpClient = b.build();
    }

    /**
     * Builds the request and enqueues it, so this method returns before any network work starts.
     * The result arrives later on OkHttp's callback thread through a ResponseHandler wrapping the
     * listener.
     */
    public final void send(final OrigoApiEndpoint endpoint, final ResultListener listener) {
        Request.Builder builder = new Request.Builder();

        StringBuilder urlBuilder = new StringBuilder().append(baseUrl);
        int endpointState = OrigoApiEndpoint.flowState;
        int endpointMasked = endpointState & 0x39;
        // (s & 0x39) + ((s ^ 0x39) | (s & 0x39)) equals s + 57. These lines rewrite the endpoint
        // class's own static counters. For example, with s = 0, flowIndex becomes 57 and flowState
        // becomes (57 + 81) % 128 = 10.
        int endpointNext = endpointMasked + (endpointState ^ 0x39 | endpointMasked);
        int endpointIndex = OrigoApiEndpoint.flowIndex = endpointNext % 128;
        int endpointParity = endpointNext % 2;
        String serviceName = endpoint.serviceName;
        int endpointStep = endpointIndex + 81;
        OrigoApiEndpoint.flowState = endpointStep % 128;
        int endpointStepParity = endpointStep % 2;
        // No separator is inserted, so the slash between the base URL and the service name must
        // come from one of them.
        String url = urlBuilder.append(serviceName).toString();
        Objects.requireNonNull(url, "");
        StringBuilder schemeBuilder;
        int prefixLength;
        // The first three characters are compared with the literal, ignoring case, and replaced by
        // the builder's prefix when they match. The four-character check runs only if the
        // three-character one fails.
        if (url.regionMatches(true, 0, "", 0, 3)) {
            schemeBuilder = new StringBuilder("");
            prefixLength = 3;
            url = schemeBuilder.append(url.substring(prefixLength)).toString();
        } else if (url.regionMatches(true, 0, "", 0, 4)) {
            schemeBuilder = new StringBuilder("");
            prefixLength = 4;
            url = schemeBuilder.append(url.substring(prefixLength)).toString();
        }

        // HttpUrl.get throws IllegalArgumentException if the rewritten string is not a well-formed
        // http or https URL.
        builder.url(HttpUrl.get(url));

        OrigoApiEndpoint.HttpMethod method = endpoint.getHttpMethod();
        OrigoApiEndpoint.HttpMethod getMethod = OrigoApiEndpoint.HttpMethod.GET;
        int zero = 0;
        RequestBody requestBody = null;
        // True only when the endpoint's method is something other than GET.
        if ((method != getMethod ? 0 : 1) != 1) {
            int state = flowState;
            int stateMasked = state & 0x53;
            int stateNext = stateMasked - ~-(-(state ^ 0x53 | stateMasked)) - 1;
            flowIndex = stateNext % 128;
            int stateParity = stateNext % 2;
            // A non-GET request with an empty body keeps a null requestBody. OkHttp's method()
            // rejects that for methods that need a body, such as POST.
            if ((!endpoint.getBody().isEmpty() ? 12 : 55) == 12) {
                int index = flowIndex;
                int indexXored = index ^ 0x69;
                int indexNext = ((index & 0x69 | indexXored) << 1) - ~-indexXored - 1;
                flowState = indexNext % 128;
                if ((indexNext % 2 != 0 ? 1 : zero) == 1) {
                    RequestBody.create(MediaType.parse(endpoint.getContentType()), endpoint.getBody());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // MediaType.parse returns null for a malformed content type, and then the body is
                // sent with no Content-Type.
                requestBody = RequestBody.create(MediaType.parse(endpoint.getContentType()), endpoint.getBody());
            }
        }

        // The enum constant's name is used as the HTTP verb, so each constant must be spelled
        // exactly as the method it stands for.
        builder.method(endpoint.getHttpMethod().name(), requestBody);
        Request request = builder.build();

        Call call = httpClient.newCall(request);

        ResponseHandler handler = new ResponseHandler(listener);
        call.enqueue(handler);
        int finalIndex = flowIndex;
        int finalXored = finalIndex & ~0x2f | ~finalIndex & 0x2f;
        int finalCarry = (finalIndex & 0x2f) << 1;
        // The terms add up to finalIndex + 47, and that total modulo 128 is stored in flowState.
        int finalNext = (finalXored & finalCarry) + (finalCarry | finalXored);
        flowState = finalNext % 128;
        int finalParity = finalNext % 2;
    }

    public static void initKey() {
        // Fixed key that decrypt XORs into every output character.
        xorKey = '\ue31f';
    }

    // Decodes an obfuscated string constant by XOR with a rolling key.
    public static String decrypt(String seed, String key, String data, char keyMask, int offset) {
        int state = flowState;
        int next = state + 51;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int quotient = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 57;
        flowIndex = state % 128;
        int parity = state % 2;
        // key needs at least four characters, because the loop reads keyState[0] through
        // keyState[3]. seed needs at least three, for seedState[2]. Empty data returns an empty
        // string without calling KeyScheduler.
        char[] input = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] seedChars = seed.toCharArray();
        char[] keyState = (char[]) keyChars.clone();
        char[] seedState = (char[]) seedChars.clone();
        keyState[0] = (char) (keyMask ^ keyState[0]);
        seedState[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            int step = flowState + 83;
            flowIndex = step % 128;
            int stepParity = step % 2;
            // KeyScheduler updates keyState in place before each character is used, so every
            // output character depends on the characters before it.
            KeyScheduler.advance(keyState, seedState, index);
            // The key character rotates by position. Index 0 uses keyState[3], index 1 uses
            // keyState[0], index 4 uses keyState[3] again.
            output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ 0L ^ 0 ^ xorKey);
        }
        return new String(output);
    }

    public interface ResultListener {
        /**
         * actionID is the HTTP status code for a response, or -1 when the call failed. In that
         * case response is null and payload is the exception message.
         */
        void onResult(int actionID, Response response, String payload);
    }
}
