package app.ble;

import app.util.AppUtils;

public class FormatUtils {
   private FormatUtils() {
   }

   public static String formatOptional(String str, String str2, String str3, String str4) {
      return String.format(StringDecoder.decodeString("", '/', '[', '\u0003'), str, str2, str3 != null?AppUtils.joinStrings(StringDecoder.decodeShortString("", 'é', '\u0004'), str3):"", str4);
   }

   public static String formatTripleRaw(String str, String str2, String str3) {
      return String.format(StringDecoder.decodeString("", 'Ì', '§', '\u0003'), str, str2, str3);
   }

   public static String formatTripleAlt(String str, String str2, String str3) {
      return String.format(StringDecoder.decodeShortString("", '(', '\u0003'), str, str2, str3);
   }

   public static String formatPair(String str, String str2) {
      return String.format(StringDecoder.decodeShortString("", 'Ø', '\u0002'), str, str2);
   }

   public static String formatTriple(String str, String str2, String str3) {
      return String.format(StringDecoder.decodeString("", 'ù', '¶', '\u0001'), str, str2, str3);
   }

   public static String formatOptionalAlt(String str, String str2, String str3, String str4) {
      return String.format(StringDecoder.decodeShortString("", 'q', '\u0003'), str, str2, str3 != null?AppUtils.joinStrings(StringDecoder.decodeShortString("", '\u009a', '\u0004'), str3):"", str4);
   }

   public static String formatPairRaw(String str, String str2) {
      return String.format(StringDecoder.decodeString("", '\u008f', '\u009e', '\u0002'), str, str2);
   }
}
