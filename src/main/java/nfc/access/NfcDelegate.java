/*
 * Wraps an NfcConfiguration as NfcParameters by forwarding its values; each getter mixes constants
 * into the static position and cursor counters and returns the read value only when the result's
 * parity allows. attemptNfcPredicate goes through currentAttempt, which casts the predicate to
 * NfcAttempt, and NfcAttemptSuccess accepts every attempt.
 */
package nfc.access;

import com.assaabloy.mobilekeys.api.hce.AttemptNfcPredicate;
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

public class NfcDelegate implements NfcParameterSet {
   // Counters that only steer the branches below; odd paths end in a NullPointerException.
   public static int position;
   public static int cursor = 1;
   public final NfcConfiguration config;

   public NfcDelegate(NfcConfiguration config) {
      this.config = config;
   }

   public NfcAttempt currentAttempt() {
      int state = cursor;
      int orMask = state | 0x6b;
      // Equals cursor + 107; the initial cursor 1 gives position 108.
      int next = (orMask << 1) - (~(state & 0x6b) & orMask);
      position = next % 128;
      // Throws ClassCastException unless the configured predicate implements NfcAttempt.
      NfcAttempt attempt = (NfcAttempt) config.attemptNfcPredicate();
      int current = position;
      int doubled = ((current | 0x70) << 1) - (current ^ 0x70);
      // ~d + 2d is d - 1, so this is position + 111, odd for an even position; 108 gives 219.
      int following = ~doubled + ((doubled & ~0) << 1);
      cursor = following % 128;
      if (following % 2 != 0) {
         return attempt;
      }
      throw null;
   }

   @Override
   public AttemptNfcPredicate attemptNfcPredicate() {
      int state = position;
      int doubled = ((state | 0x50) << 1) - (state ^ 0x50);
      // Reduces to position + 79, so an odd position fails after calling currentAttempt.
      int next = ((doubled | 0xffffffff) << 1) - ~doubled;
      cursor = next % 128;
      if (next % 2 != 0) {
         NfcAttempt attempt = currentAttempt();
         int current = cursor;
         int xorMask = current ^ 9;
         int shifted = (current & 9 | xorMask) << 1;
         int negated = -xorMask;
         // Sum of cursor and 9; from position 0 the call chain leaves cursor 41 and then position
         // 50.
         int following = (shifted ^ negated) + ((shifted & negated) << 1);
         position = following % 128;
         return attempt;
      }
      currentAttempt();
      throw null;
   }

   @Override
   public boolean attemptNfcWithScreenOff() {
      int state = position;
      int common = state & 0x19;
      int shifted = (state ^ 0x19 | common) << 1;
      int negated = -((state | 0x19) & ~common);
      int next = (shifted & negated) + (negated | shifted);
      cursor = next % 128;
      boolean screenOff = config.attemptNfcWithScreenOff();
      int current = position;
      int orMask = current | 0x5b;
      // Uses position, not the cursor just set, giving position + 91 and overwriting that cursor;
      // 50 gives 141, so it returns.
      int following = (orMask << 1) - (~(current & 0x5b) & orMask);
      cursor = following % 128;
      if (following % 2 != 0) {
         return screenOff;
      }
      throw null;
   }

   @Override
   public int numberOfNfcTransactionsNeeded() {
      int state = cursor;
      int xorMask = state ^ 0x59;
      // Equals cursor + 89, and following is cursor + 97, so both checks pass only for an odd
      // cursor.
      int next = ((state & 0x59 | xorMask) << 1) - ~-xorMask - 1;
      position = next % 128;
      if (next % 2 == 0) {
         int needed = config.numberOfNfcTransactionsNeeded();
         int current = cursor;
         int following = (current ^ 0x61) + ((current & 0x61) << 1);
         position = following % 128;
         if (following % 2 == 0) {
            return needed;
         }
         throw null;
      }
      config.numberOfNfcTransactionsNeeded();
      throw null;
   }

   @Override
   public int timeout() {
      int state = cursor;
      int orMask = state | 0xf;
      int shifted = orMask << 1;
      int negated = -(~(state & 0xf) & orMask);
      // Reduces to cursor + 15, so an odd cursor returns.
      int next = ((shifted | negated) << 1) - (negated ^ shifted);
      position = next % 128;
      if (next % 2 == 0) {
         return config.timeout();
      }
      config.timeout();
      throw null;
   }

   @Override
   public int transactionBackOff() {
      int state = position;
      int common = state & 0x51;
      int shifted = (state ^ 0x51 | common) << 1;
      int negated = -((state | 0x51) & ~common);
      // Reduces to position + 81; an even position returns the back-off.
      int next = (shifted ^ negated) + ((negated & shifted) << 1);
      cursor = next % 128;
      if (next % 2 != 0) {
         int backOff = config.transactionBackOff();
         int current = cursor;
         int currentCommon = current & 0x59;
         int combined = current ^ 0x59 | currentCommon;
         // Equals cursor + 89; cursor 81 leaves position 42.
         int following = ((currentCommon | combined) << 1) - (combined ^ currentCommon);
         position = following % 128;
         return backOff;
      }
      config.transactionBackOff();
      throw null;
   }

   public static final class NfcAttemptSuccess implements NfcAttempt {
      public static int position;
      public static int cursor = 1;

      /**
       * The marker byte is ignored.
       */
      public NfcAttemptSuccess(byte marker) {
      }

      @Override
      public final boolean attemptNfc() {
         int state = position;
         int common = state & 0x1b;
         // Equals this class's own position + 27, and cursor + 5 then becomes position: 0 gives
         // 27, then 32.
         int next = common - ~-(-(state ^ 0x1b | common)) - 1;
         int current = cursor = next % 128;
         int following = current + 6 - 1;
         position = following % 128;
         return true;
      }
   }

   public static class NfcSharedState {
      public static int position;
      public static int cursor = 1;
   }
}
