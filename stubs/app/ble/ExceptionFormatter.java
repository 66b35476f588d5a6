// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the text an error event carries for an exception.
package app.ble;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable exception) {
        String message = exception.getMessage();
        return exception.getClass().getSimpleName() + (message != null ? ": " + message : "");
    }
}
