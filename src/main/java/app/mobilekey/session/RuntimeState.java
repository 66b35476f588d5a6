/*
 * Static counters that KeyConfigurator's constructor reads and rewrites.
 */
package app.mobilekey.session;

public class RuntimeState {
    public static int index = 0;
    public static int modulus = 1;
}
