/*
 * Static helpers that produce random bytes and transform byte arrays with a caller-supplied key
 * and IV. encrypt and decrypt build the same cipher setup from c, a, p and i0.a.b.c0.a. They
 * differ only in the true or false flag passed to f, and in whether data is pushed through an
 * output-stream wrapper or pulled through an input-stream wrapper. Stream IOExceptions become
 * ApiException with a storage encryption or decryption error code.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import i0.a.b.a0.c;
import i0.a.b.c0.p;
import i0.a.b.w.a;
import i0.a.b.y.b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

public final class CipherUtil {
    private CipherUtil() {
    }

    /**
     * Allocates len bytes and fills them from a new SecureRandom created on each call. A len of 0
     * yields an empty array, and a negative len throws NegativeArraySizeException.
     */
    public static byte[] generateRandomBytes(int len) {
        byte[] b = new byte[len];
        SecureRandom rg = new SecureRandom();
        // Opaque state update; the returned bytes do not depend on it.
        if (((stateA + getConstantOne()) * stateA) % stateC != stateD) {
            stateA = 99;
            stateD = 97;
        }
        rg.nextBytes(b);
        return b;
    }

    /**
     * Writes all of data through the wrapper b into an in-memory stream and returns the collected
     * bytes. The key and iv are passed straight into the cipher parameters.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        c c = new c(new a());
        c.f(true, new i0.a.b.c0.a(new p(key), 128, iv));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        b cOut = new b(stream, c);
        try {
            cOut.write(data);
            // Closing the wrapper before toByteArray lets any output it holds until close reach
            // the byte stream; reading the bytes earlier could return them incomplete.
            cOut.close();
            stream.close();
        } catch (IOException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
        }
        byte[] bytes = stream.toByteArray();
        if ((stateA * (stateB + stateA)) % stateC != stateD) {
            stateA = 72;
            stateD = 78;
        }
        return bytes;
    }

    public static int getConstantOne() {
        return 1;
    }

    public static int stateA = 24;
    public static int stateD = 0;

    /**
     * Drains the stream in 16-byte chunks, copying only the readBytes count each read returns, so
     * a short final read adds no stale buffer contents. The input is closed once read returns -1,
     * and exceptions propagate unchanged.
     */
    private static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] buffer = null;
        ByteArrayOutputStream byteOutputStream = null;
        try {
            byteOutputStream = new ByteArrayOutputStream();
            buffer = new byte[16];
            int readBytes = -1;
            while ((readBytes = inputStream.read(buffer)) != -1) {
                if (((getConstant72() + stateB) * getConstant72()) % stateC != getZero()) {
                    stateA = 72;
                    stateD = 72;
                }
                byteOutputStream.write(buffer, 0, readBytes);
            }
            inputStream.close();
            byteOutputStream.close();
            return byteOutputStream.toByteArray();
        } catch (Exception e) {
            throw e;
        }
    }

    public static int getZero() {
        return 0;
    }

    /**
     * Mirrors encrypt with the flag false and reads the result back through readAllBytes. An
     * IOException becomes DATA_STORAGE_DECRYPTION_FAILED with the original exception kept as the
     * cause.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        c c = new c(new a());
        c.f(false, new i0.a.b.c0.a(new p(key), 128, iv));
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        i0.a.b.y.a cIn = new i0.a.b.y.a(stream, c);
        try {
            return readAllBytes(cIn);
        } catch (IOException e) {
            ApiException exception = new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e);
            if (((stateB + getConstant72()) * getConstant72()) % stateC != 0) {
                stateA = 62;
                stateD = 72;
            }
            throw exception;
        }
    }

    public static int stateB = 1;
    public static int stateC = 2;

    public static int getConstant72() {
        return 72;
    }
}
