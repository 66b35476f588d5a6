package app.ble;

import org.slf4j.Logger;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityHex {
   // Unsigned hex form of the value, left-padded with zeros to eight digits.
   public static final String toPaddedHex(int value) {
      CharsKt.checkRadix(16);
      String hex = Long.toString(value & 0xffffffffL, 16);
      Intrinsics.checkNotNullExpressionValue(hex, StringDecoder.decodeShortString("", '\u00e9', '\u0004'));
      if (hex.length() >= 8) {
         return hex.subSequence(0, hex.length()).toString();
      }
      StringBuilder builder = new StringBuilder(8);
      for (int i = hex.length(); i < 8; i++) {
         builder.append('0');
      }
      builder.append((CharSequence) hex);
      return builder.toString();
   }

   public static final <T> String toIdentityHex(T value) {
      return toPaddedHex(System.identityHashCode(value));
   }

   public static final <T> Logger createError(T value) {
      StringDecoder.decodeShortString("", '\t', '\u0000');
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   public static final <T> Logger createFailure(T value) {
      StringDecoder.decodeShortString("", '\u009b', '\u0005');
      Intrinsics.throwUndefinedForReified();
      throw null;
   }
}
