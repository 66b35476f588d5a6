/*
 * Serves as the type that ResultCallback fills from a response body with Gson. equals, hashCode
 * and toString read no instance data: equals only compares null with null, hashCode returns 0 or 1
 * depending on the static state, and toString joins three decoded labels with null values. The
 * static counter and state fields are rewritten on every call and steer branches across all these
 * methods. decode maps bytes in reverse order through the static alphabet.
 */
package app.keys2;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyInfo {
   // Opaque-predicate state and the alphabet used by decode.
   public static int counter;
   public static int state = 1;
   public static char[] alphabet = {};

   @Override
   public final boolean equals(Object o) {
      // start is counter + 25; its low seven bits go to state.
      int start = KeyInfo.counter + 26 - 1;
      int startLow = start % 128;
      KeyInfo.state = startLow;
      int startParity = start % 2;
      int zero = 0;
      compare: {
         // Identical references skip the type check and go straight to the final block after
         // compare.
         if ((this != o ? 1 : 0) == 1) {
            // (a ^ 0x16) + ((a & 0x16) << 1) is a + 0x16, so next is startLow + 21.
            int next = (startLow ^ 0x16) + ((startLow & 0x16) << 1) - 1;
            KeyInfo.counter = next % 128;
            int odd = next % 2 != 0 ? 1 : 0;
            // Since each areEqual here compares null with null and yields true, the result for
            // another object turns on instanceof; a non-KeyInfo falls through to return false.
            boolean sameType = o instanceof KeyInfo;
            if (odd != 1) {
               if ((sameType ? 1 : 0) != 0 && (Intrinsics.areEqual((Object) null, null) ? 1 : 0) != 0) {
                  int current = KeyInfo.state;
                  int mixed = ((current | 0x1b) << 1) - (current ^ 0x1b);
                  KeyInfo.counter = mixed % 128;
                  if ((mixed % 2 != 0 ? 1 : 0) != 1) {
                     if ((Intrinsics.areEqual((Object) null, null) ? 0 : 1) != 1) {
                        break compare;
                     }
                  } else {
                     boolean fieldsEqual = Intrinsics.areEqual((Object) null, null);
                     int marker;
                     try {
                        int unused = 51 / 0;
                        marker = fieldsEqual ? 59 : 10;
                     } catch (Throwable e) {
                        throw e;
                     }
                     if (marker == 59) {
                        break compare;
                     }
                  }
               }
               int current = KeyInfo.counter;
               int mixed = (current & ~0x1b | ~current & 0x1b) + ((current & 0x1b) << 1);
               KeyInfo.state = mixed % 128;
               int parity = mixed % 2;
               return false;
            }
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      int current = KeyInfo.counter;
      // next is current + 0x60, and ~next + (next << 1) is next - 1, so mixed is counter + 95;
      // true is returned when mixed is odd.
      int next = ((current | 0x60) << 1) - (current ^ 0x60);
      int mixed = ~next + ((next & ~0) << 1);
      KeyInfo.state = mixed % 128;
      if ((mixed % 2 == 0 ? 1 : zero) == 0) {
         return true;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final int hashCode() {
      int current = KeyInfo.state;
      // (a & b) + (a | b) is a + b, and ~sum + 2 * sum is sum - 1, so next is state + 0x41.
      int sum = (current & 0x42) + (current | 0x42);
      int next = ~sum + ((sum & ~0) << 1);
      int low = counter = next % 128;
      // result is 1 when next is odd, else 0. For example, state 1 gives next 66, which is even,
      // so hashCode returns 0.
      int result = (next % 2 != 0 ? 52 : 81) != 52 ? 0 : 1;
      // This value only updates state and does not change the returned hash.
      int mixed = h.c.a.a.a.m(low, 72, 0, 1);
      KeyInfo.state = mixed % 128;
      int parity = mixed % 2;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int group = -ExpandableListView.getPackedPositionGroup(0L);
      // ((g | 0x7f) << 1) - (g ^ 0x7f) is g + 0x7f, which serves as the alphabet offset for the
      // first label.
      StringBuilder withFirst = builder.append(decode(null, null, ((group | 0x7f) << 1) - (group ^ 0x7f),
            "")
            .intern()).append((String) null);
      int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
      int edgeMask = edgeSlop & 0x7f;
      // (a & b) + ((a ^ b) | (a & b)) is a + b, so this offset is edgeSlop + 0x7f; the third
      // label's offset below reduces the same way.
      StringBuilder withSecond = withFirst.append(decode(null, null, edgeMask + (edgeSlop ^ 0x7f | edgeMask),
            "").intern()).append((String) null);
      int fling = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int flingMask = fling & 0x7f;
      int flingMixed = fling ^ 0x7f | flingMask;
      String text = withSecond.append(decode(null, null, (flingMask & flingMixed) + (flingMixed | flingMask), "").intern()).toString();
      int current = KeyInfo.state;
      // next is state + 3; the text is returned when next is even.
      int next = ((current | 4) << 1) - (current ^ 4) - 1;
      counter = next % 128;
      if ((next % 2 != 0 ? 6 : 61) == 61) {
         return text;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Decodes an obfuscated string constant through the alphabet, reading the bytes backwards.
   public static String decode(int[] keys, String text, int offset, String encoded) {
      try {
         Object source = encoded;
         if (21 == 21) {
            int next = counter + 95;
            state = next % 128;
            int parity = next % 2;
            source = encoded.getBytes("");
         }
         byte[] bytes = (byte[]) source;
         char[] chars = KeyInfo.alphabet;
         int next = state + 87;
         counter = next % 128;
         int parity = next % 2;
         int length = bytes.length;
         char[] cs = new char[length];
         for (int i = 0; i < length; i++) {
            // Output character i comes from the byte at length - 1 - i, shifted by offset into
            // alphabet, minus 215. Bytes are signed, so offset has to keep the index inside the
            // array.
            cs[i] = (char) (chars[bytes[length - 1 - i] + offset] - 215);
         }
         return new String(cs);
      } catch (Throwable thrown) {
         // Checked exceptions from getBytes, such as UnsupportedEncodingException, escape
         // undeclared through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
