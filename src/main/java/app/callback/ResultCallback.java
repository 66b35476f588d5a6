/*
 * Takes the outcome of an HTTP request and passes it to an OrigoListener. When a response is
 * present, its body is parsed with Gson into a KeyInfo and reported along with the status code,
 * converted to an OrigoMobileKeysApiErrorCode. Without a response, the message text is reported
 * instead. The static counter and state fields are rewritten with arithmetic on each call and pick
 * the branches taken. decode turns string literals into text through CharCipher, and any Throwable
 * raised in onResult is rethrown as-is through sneakyThrow.
 */
package app.callback;

import app.network.request.HttpRequestSender;
import app.keys2.KeyInfo;
import app.strings.CharCipher;

import com.hid.origo.api.OrigoMobileKeysApiErrorCode;

import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements HttpRequestSender.ResultListener {
   // Opaque-predicate state shared by the obfuscated branches below.
   public static int counter;
   public static int state = 1;
   public Listeners.OrigoListener listener;

   /**
    * Stores the listener that receives the reports; onResult reads the field at call time, so
    * reassigning it redirects later results.
    */
   public ResultCallback(Listeners.OrigoListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onResult(int code, Response response, String message) {
      try {
         int step = ResultCallback.state;
         int one = 1;
         // The expression equals step + 0x53 written bitwise. For example, state 1 gives 84, which
         // is even, so the ternary yields 61 and the main path below runs.
         int first = ((step | 0x53) << 1) - (step ^ 0x53);
         ResultCallback.counter = first % 128;
         if ((first % 2 != 0 ? 27 : 61) != 61) {
            String paramName = decode("").intern();
            if (message == null) {
               Intrinsics.checkNotNullParameter(message, paramName);
               throw null;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
         // A null message fails here on every path, before the response is looked at.
         String paramName = decode("").intern();
         if (message == null) {
            Intrinsics.checkNotNullParameter(message, paramName);
            throw null;
         }
         if (response != null) {
            // Parse the response body into key info.
            GsonBuilder parserBuilder = new GsonBuilder();
            parserBuilder.serializeNulls();
            // A new Gson instance is built on every call.
            Gson parser = parserBuilder.create();
            ResponseBody body = response.body();
            // A response without a body ends in a NullPointerException from Intrinsics.throwNpe
            // and produces no report.
            if ((body == null ? 0 : 1) != 1) {
               int current = ResultCallback.state;
               int masked = current & 0x67;
               int next = ((current ^ 0x67 | masked) << 1) - ((current | 0x67) & ~masked);
               ResultCallback.counter = next % 128;
               int parity = next % 2;
               Intrinsics.throwNpe();
               throw null;
            }
            // body.string() reads the whole body, and Gson maps the JSON onto KeyInfo.
            KeyInfo keyInfo = parser.fromJson(body.string(), KeyInfo.class);
            Listeners.OrigoListener listener = this.listener;
            OrigoMobileKeysApiErrorCode errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCode(code);
            Intrinsics.checkNotNullExpressionValue(errorCode, decode("").intern());
            // Reports the parsed key info with a null message; the numeric status code reaches the
            // listener only as the converted error code.
            Listeners.OrigoListener.Defaults.report(listener, errorCode, keyInfo, null, 4);
            int current = ResultCallback.counter;
            int common = current & 0x69;
            int diff = (current | 0x69) & ~common;
            int doubled = -(-(common << 1));
            // sum equals counter + 0x69, computed as xor plus shifted carry, and is stored modulo
            // 128 into state.
            int sum = (diff ^ doubled) + ((diff & doubled) << 1);
            ResultCallback.state = sum % 128;
            if ((sum % 2 != 0 ? 0 : one) != 0) {
               try {
                  int unused = 68 / 0;
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return;
         }
         // Reached only when response is null: the message is reported and key info is null.
         Listeners.OrigoListener listener = this.listener;
         OrigoMobileKeysApiErrorCode errorCode = OrigoMobileKeysApiErrorCode.origoApiErrorCode(code);
         Intrinsics.checkNotNullExpressionValue(errorCode, decode("").intern());
         Listeners.OrigoListener.Defaults.report(listener, errorCode, null, message, 2);
         int current = ResultCallback.counter;
         // next equals counter + 0x23; for example, counter 84 gives 119.
         int next = (current & ~0x23 | ~current & 0x23) + ((current & 0x23) << 1);
         ResultCallback.state = next % 128;
         int parity = next % 2;
      } catch (Throwable thrown) {
         // Lets checked exceptions, such as an IOException from body.string(), leave onResult
         // without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // Decodes an obfuscated string constant.
   public static String decode(String s) {
      Object source = s;
      if (0 == 0) {
         // Only the static fields change here; this arithmetic does not affect the returned text.
         int next = state + 57;
         counter = next % 128;
         int parity = next % 2;
         source = s.toCharArray();
      }
      // The transformed array keeps its first four characters as per-string key material for the
      // rest.
      char[] cs = CharCipher.transform(5317933991317400435L, (char[]) source);
      for (int i = 4; (i < cs.length ? 96 : 55) != 55; i++) {
         int next = state + 7;
         counter = next % 128;
         int parity = next % 2;
         // Each character from index 4 on is XORed with one of the first four (cycling with i % 4)
         // and with (i - 4) times the long key; the char cast keeps the low 16 bits. If transform
         // returns fewer than four characters, the String constructor below throws.
         cs[i] = (char) (int) (cs[i] ^ cs[i % 4] ^ (i - 4) * 5317933991317400435L);
      }
      return new String(cs, 4, cs.length - 4);
   }

   /**
    * The cast to T is erased, so the original throwable propagates unchanged, and the declared
    * return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
