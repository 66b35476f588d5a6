/*
 * Supplies an Environment whose three String constructor arguments are all null.
 */
package tsm.environment;

import com.assaabloy.mobilekeys.api.tsm.Environment;

public class TsmEnvironment extends Environment {
   protected TsmEnvironment() {
      super((String)null, (String)null, (String)null);
   }
}
