package app.ble;

import com.assaabloy.seos.access.util.SeosException;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public final class MacUtils {
   public static final int MAC_LENGTH = 8;
   private static final int ENCODED_LENGTH = 32;

   private MacUtils() {
   }

   public static byte[] toFixedBytes(BigInteger value) {
      return BigIntegers.asUnsignedByteArray(32, value);
   }

   public static void verifyMac(byte[] calculated, byte[] expected) {
      // Compared in constant time, and neither MAC goes into the message, so no guess can learn one.
      if (!MessageDigest.isEqual(calculated, expected)) {
         throw new SeosException("Invalid MAC");
      }
   }

   public static byte[] truncateToMacLength(byte[] data) {
      return data != null ? Arrays.copyOf(data, 8) : null;
   }
}
