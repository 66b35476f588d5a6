/*
 * Holds a reader connection controller and stops scanning through it, moving its own static
 * counter pair before and after the call. The second step, counter plus 95, throws
 * ArithmeticException when even, after scanning has already stopped.
 */
package app.mobilekey.session;

import com.assaabloy.mobilekeys.api.ReaderConnectionController;

public class ReaderConnection {

	public static int counter;
	public static int sequenceState = 1;

	public ReaderConnectionController controller;
	
	public ReaderConnection(ReaderConnectionController paramReaderConnectionController)
	{
		this.controller = paramReaderConnectionController;
	}
	
	public void stopScanning()
	{
		int current = counter;
		// Twice (a | b) minus (a ^ b), which equals counter plus 67.
		int step = ((current ^ 0x43 | current & 0x43) << 1) - (~current & 0x43 | current & ~0x43);
		sequenceState = step % 128;
		this.controller.stopScanning();
		current = counter;
		int mixed = current & ~0x5f | ~current & 0x5f;
		int carry = -(-((current & 0x5f) << 1));
		step = (mixed & carry) + (carry | mixed);
		sequenceState = step % 128;
		if (step % 2 == 0) {
			int trap = 73 / 0;
		}
	}
}
