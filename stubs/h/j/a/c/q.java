// Stand-in for the Mixpanel Android SDK under its R8 names (the SDK is served, but the code pokes
// its obfuscated internals): MPConfig (q); h0 tells whether
// debug logging is on.
package h.j.a.c;

public class q {
    public boolean h0;
}
