// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an HTTP answer: status code and body.
package app.ble;

public final class HttpResponse {
    private final int statusCode;
    private final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    /** A status code of the 2xx range. */
    public static boolean isValidStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public boolean isSuccessful() {
        return isValidStatus(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
