// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// an HTTP client of the key server: plain, with content, with authentication, or deferred.
package app.ble;

import kotlin.jvm.functions.Function0;

public interface HttpClient {
    enum Method { GET_NO_BODY, PUT }

    HttpResponse execute(String url, Method method);

    HttpResponse send(String url, String contentType, String content, Method method);

    Function0<HttpResponse> executeAsync(String url, Method method);

    HttpResponse executeWithAuth(String url, String content, Method method);

    /** The requests of the key server, by the method each is made with. */
    final class Request {
        public static final Method EVENTS = Method.GET_NO_BODY;

        private Request() {}
    }
}
