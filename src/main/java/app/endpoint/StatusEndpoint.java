/*
 * Defines a GET endpoint whose path comes from formatting a decoded template with the constructor
 * argument. buildPath derives the five decode arguments from Android framework values
 * (ViewConfiguration, TypedValue, View, SystemClock, ExpandableListView, TextUtils) mixed with
 * fixed constants, so the decoded text depends on what those calls return. decode builds its
 * string one character at a time from the static table, reading it backwards from a computed
 * start. The counter and state fields are updated inside decode and steer its branches.
 */
package app.endpoint;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hid.origo.network.apiendpoint.OrigoApiEndpoint;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEndpoint extends OrigoApiEndpoint {
   // Opaque-predicate state and the table used by decode.
   public static int counter;
   public static int state = 1;
   public static byte[] table = {};

   /**
    * buildPath runs before the superclass constructor, which receives the finished path together
    * with HttpMethod.GET.
    */
   public StatusEndpoint(String s) {
      super(buildPath(s), HttpMethod.GET);
   }

   // Formats the endpoint path with the given argument.
   private static String buildPath(String s) {
      // Shifting right by 16 keeps only the high bits of the timeout. The first decode argument,
      // ((a | b) & ~(a & b)) + ((a & b) << 1), is a + b written bitwise.
      int doubleTapBits = -(-(ViewConfiguration.getDoubleTapTimeout() >> 16));
      int doubleTapMask = doubleTapBits & 0x8189621d;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // fractionSign is -1, 0 or 1 for the sign of the fraction; -(-x) is just x.
      int fractionSign = -(-(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
      int signToggled = ~fractionSign & ~0xf | fractionSign & 0xf;
      int signCarry = -(-((fractionSign & ~0xf) << 1));
      int defaultSize = View.getDefaultSize(0, 0);
      // (x | 0xffffffff) is -1 and x & ~0 is x, so negatedSize reduces to defaultSize + 1, and
      // offsetSize adds 0xa504c130 to that.
      int negatedSize = -((defaultSize | 0xffffffff) & ~(defaultSize & ~0));
      int offsetSize = (negatedSize ^ 0xa504c130) + ((negatedSize & 0xa504c130) << 1);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int elapsedSign = -(-(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
      int elapsedLeft = (elapsedSign ^ 0xffffffb3 | elapsedSign & ~0x4c) << 1;
      int elapsedRight = -(elapsedSign & 0x4c | ~elapsedSign & ~0x4c);
      // String.format fills the decoded template with s; Arrays.copyOf supplies the one-element
      // argument array.
      String path = String.format(decode(((doubleTapBits | 0x8189621d) & ~doubleTapMask) + (doubleTapMask << 1),
            (signToggled ^ signCarry) + ((signCarry & signToggled) << 1),
            ((offsetSize | 0xffffffff) << 1) - ~offsetSize, (short) ((elapsedLeft & elapsedRight) + (elapsedRight | elapsedLeft)),
            (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
            Arrays.copyOf(new Object[]{s}, 1));
      int firstChar = -2121702886 - ~-(ViewConfiguration.getScrollDefaultDelay() >> 16) - 1;
      int lengthBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 16;
      int packedGroup = -(-ExpandableListView.getPackedPositionGroup(0L));
      int groupMixed = ~packedGroup & 0xa504c155 | 0x5afb3eaa & packedGroup;
      int groupCarry = (packedGroup & 0xa504c155) << 1;
      int lastIndex = -(-TextUtils.lastIndexOf("", '0', 0, 0));
      int indexMask = lastIndex & 0x21;
      int indexMixed = lastIndex ^ 0x21 | indexMask;
      long threadTime = SystemClock.currentThreadTimeMillis();
      // The path is checked against null with a second decoded string as the message and is then
      // returned as it is.
      Intrinsics.checkNotNull(path,
            decode(firstChar, lengthBase, ((groupMixed | groupCarry) << 1) - (groupCarry ^ groupMixed),
            (short) (((indexMask | indexMixed) << 1) - (indexMixed ^ indexMask)),
            (byte) (1 - ~-(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1))
            .intern());
      return path;
   }

   // Decodes an obfuscated string constant from the table.
   public static String decode(int first, int length, int offset, short delta, byte mask) {
      StringBuilder builder = new StringBuilder();
      int count = length + 15;
      int skip = 0;
      int index = 1;
      int fromTable;
      // count is -1 only when length is -16; only then is count read from the table instead.
      if ((count == -1 ? 26 : 73) != 26) {
         fromTable = 0;
      } else {
         int next = state + 115;
         int current = counter = next % 128;
         int parity = next % 2;
         int following = current + 5;
         state = following % 128;
         int followingParity = following % 2;
         fromTable = 1;
      }
      if ((fromTable != 0 ? 41 : 61) != 61) {
         byte[] tableRef = table;
         int next = counter + 87;
         state = next % 128;
         // The parity of next picks which of two table reads sets count; both shift offset by
         // 1526415056.
         count = (byte) (next % 2 == 0 ? tableRef[offset - 1526415056] << 15 : tableRef[offset + 1526415056] + 15);
      }
      // A count of zero or less returns an empty string.
      if ((count > 0 ? 97 : 46) == 97) {
         // position starts near offset + count and is decremented after each character, so the
         // table is read backwards.
         int start = offset + count - 2 + 1526415056;
         if ((fromTable != 0 ? 38 : 42) == 38) {
            int next = counter + 79;
            state = next % 128;
            if (next % 2 != 0) {
               skip = 1;
            }
         }
         int position = start + skip;
         char c = (char) (first + 2121702992);
         builder.append(c);
         while (index < count) {
            int next = counter + 51;
            state = next % 128;
            if (next % 2 != 0) {
               // The compound assignment narrows back to char, so the running value wraps modulo
               // 65536.
               c += (byte) (table[position] + delta) ^ mask;
               builder.append(c);
               index++;
               position--;
               continue;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      return builder.toString();
   }
}
