package app.ble;

import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.access.util.SeosException;

import app.util.AppUtils;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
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
      if (!Arrays.equals(calculated, expected)) {
         throw new SeosException(AppUtils.newStringBuilder("Invalid MAC, expected: ").append(HexUtils.toHex(expected)).append(", calculated: ").append(HexUtils.toHex(calculated)).toString());
      }
   }

   public static byte[] truncateToMacLength(byte[] data) {
      return data != null ? Arrays.copyOf(data, 8) : null;
   }
}
