/*
 * Static helpers: two probes that run a list of Glide image header parsers over one rewindable
 * stream until one yields an orientation or a type, a loop that reruns a handler while its result
 * asks for another call, small checks for dimensions, arguments and media-store URIs, a string
 * interleaver, and Log wrappers that prefix every tag with TransportRuntime.
 */
package app.transport.util;

import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import h.h.a.a.h.d;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MediaUtils {



    /**
     * Returns the first orientation other than -1 in list order, so parser order sets precedence;
     * -1 means a null stream or no parser recognized it. A parser exception still rewinds the
     * stream in the finally block before it propagates.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // The wrapper adds mark/reset support but exists only in this call, so the caller's stream
        // ends up advanced by whatever the wrapper buffered.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MiB mark limit so every parser can read from the start
        is.mark(5242880);
        int parserSize = parsers.size();
        for (int index = 0; index < parserSize; index++) {
            ImageHeaderParser parser = parsers.get(index);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same scan as getImageOrientation, but stops at the first type other than UNKNOWN and passes
     * no pool to the parser.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MiB mark limit so every parser can read from the start
        is.mark(5242880);
        int parserSize = parsers.size();
        for (int index = 0; index < parserSize; index++) {
            ImageHeaderParser parser = parsers.get(index);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Calls the handler at most max(redirects, 1) times: with redirects 3 and every result
     * carrying a non-null b, calls run while the counter is 3, 2 and 1, and the third result is
     * returned even though its b is still set.
     */
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(int redirects,
            TInput input, h.h.a.a.h.b<TInput, TResult, TException> handler, h.h.a.a.i.s.a<TInput, TResult> handlerWithRedirects) throws TException {

        // check for redirection and counter for maxRedirects
        if(redirects < 1){
            return handler.a(input);
        }

        TResult result;
        do {

            result = handler.a(input);

            // The loop assumes each result is a d.b and each input a d.a; the next input takes the
            // result's b and keeps the old input's b and c.
            d.b backendResult = (d.b) result;

            // if no redirection is suggested then break
            if(backendResult.b == null)
                break;

            MediaUtils.logDebug("CctTransportBackend", "Following redirect to: %s", backendResult.b);
            input = (TInput) new d.a(backendResult.b, ((d.a) input).b , ((d.a) input).c);
        } while (--redirects >= 1);

        return result;
    }

    public static boolean isValidDimensions(int width, int height) {
        // Integer.MIN_VALUE in either dimension is rejected outright; otherwise width must be at
        // most 512 and height at most 384, so 512x384 passes and 513x384 fails.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static String interleave(String nonc, String ts) {
        // nonc must be as long as ts or exactly one character longer; "abc" and "12" yield
        // "a1b2c", while "ab" and "123" throw.
        int difference = nonc.length() - ts.length();

        if(difference < 0 || difference > 1)
            throw new IllegalArgumentException("Invalid input received");

        StringBuilder interLeaveString = new StringBuilder(nonc.length() + ts.length());
        for(int i=0; i< nonc.length(); i++){
            interLeaveString.append(nonc.charAt(i));
            if(ts.length() > i)
                interLeaveString.append(ts.charAt(i));
        }
        return interLeaveString.toString();
    }

    public static String runtimeTag(String val) {
        return "TransportRuntime." + val;
    }

    public static void logDebugFormatted(String str, String format, Object... list) {
        Log.d(runtimeTag(str), String.format(format,list));
    }
    
    public static void logDebug(String str, String format, Object obj) {
        Log.d(runtimeTag(str), String.format(format,obj));
    }

    public static void logError(String str, String format, Throwable throwable) {
        // Unlike the debug helpers, format goes to Log.e as is, without String.format.
        Log.e(runtimeTag(str), format, throwable);
    }

    public static void logInfo(String str, String format) {
        Log.i(runtimeTag(str), format);
    }

    public static void checkArgument(boolean expression, String tag) {
        if (!expression) {
            throw new IllegalArgumentException(tag);
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
      return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

}
