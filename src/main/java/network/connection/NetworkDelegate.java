/*
 * Exposes a NetworkConfiguration's connection and packet timeouts as NetworkParameters; each
 * getter advances the static counters and returns the read value only when the new count has the
 * right parity.
 */
package network.connection;

import com.assaabloy.mobilekeys.api.network.NetworkConfiguration;

public class NetworkDelegate implements NetworkParameterSet {
   // Counters that only steer the branches below; odd paths end in a NullPointerException.
   public static int position;
   public static int cursor = 1;
   public final NetworkConfiguration networkConfiguration;

   public NetworkDelegate(NetworkConfiguration networkConfiguration) {
      this.networkConfiguration = networkConfiguration;
   }

   @Override
   public int connectionTimeout() {
      int state = cursor;
      // Equals cursor + 123, so an odd cursor returns; the initial cursor 1 gives 124.
      int next = ((state | 0x7b) << 1) - (state ^ 0x7b);
      position = next % 128;
      if (next % 2 == 0) {
         return networkConfiguration.connectionTimeout();
      }
      networkConfiguration.connectionTimeout();
      throw null;
   }

   @Override
   public int packetTimeout() {
      int state = position;
      int common = state & 0x5b;
      int combined = -(-(state | 0x5b));
      // Reduces to position + 91, so an even position returns; 124 gives 215 and cursor 87.
      int next = (common & combined) + (combined | common);
      cursor = next % 128;
      if (next % 2 != 0) {
         return networkConfiguration.packetTimeout();
      }
      networkConfiguration.packetTimeout();
      throw null;
   }

   public static class NetworkSharedState {
      public static int position;
      public static int cursor = 1;
   }
}
