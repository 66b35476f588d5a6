// Adapter for org.slf4j.Logger under its R8 name i0.d.b (slf4j-api is served; the code calls it
// by this name and once by the R8 member b()).
package i0.d;

public interface b extends org.slf4j.Logger {
    default boolean b() {
        return isDebugEnabled();
    }

    /** debug(format, arguments) */
    default void a(String format, Object... arguments) {
        debug(format, arguments);
    }
}
