/*
 * Supplies event parameters whose custom event value is always zero, and moves the manager's
 * shared static counters on each call.
 */
package app.mobilekey.session;

import com.assaabloy.mobilekeys.api.EventParameters;

public final class CustomEventParameters
  implements EventParameters
{
  public static final CustomEventParameters INSTANCE = new CustomEventParameters();
  
  @Override
  public final Short customEventValue()
  {
	  int step = MobileKeysManager2.sequenceState + 81;
	  MobileKeysManager2.sequenceCounter = step % 128;
	  Short value = (short) 0;
	  // The second write replaces the first, so only sequenceState plus 101, reduced modulo 128,
	  // remains in sequenceCounter.
	  step = MobileKeysManager2.sequenceState + 101;
	  MobileKeysManager2.sequenceCounter = step % 128;
	  return value;
  }
}
