/*
 * Wraps a progress event in an object that keeps nothing from it.
 */
package app.mobilekey.session;

import com.assaabloy.mobilekeys.api.ProgressEvent;

public class ProgressHolder {
	public ProgressHolder(ProgressEvent event) { }
}
