/*
 * Receives the outcome of an enqueued OkHttp call and passes it to the ResultListener given at
 * construction. The handler does not close the response itself, so the listener becomes
 * responsible for releasing its body.
 */
package app.network.request;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class ResponseHandler implements Callback {
    public static int flowState;
    public static int flowIndex = 1;
    public HttpRequestSender.ResultListener listener;

    public ResponseHandler(HttpRequestSender.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int state = flowState;
        // ((s | 0x39) << 1) - (s ^ 0x39) equals s + 57. For example, s = 0 gives 57, which is odd.
        int next = ((state | 0x39) << 1) - (state ^ 0x39);
        flowIndex = next % 128;
        // When next is odd, the listener receives the status code, the response and its status
        // message, and the handler returns.
        if ((next % 2 == 0 ? 11 : 84) != 11) {
            listener.onResult(response.code(), response, response.message());
            int current = flowState;
            int sum = (current ^ 0x1c) + ((current & 0x1c) << 1);
            int adjusted = ~sum + ((sum & ~0) << 1);
            flowIndex = adjusted % 128;
            int parity = adjusted % 2;
            return;
        }
        listener.onResult(response.code(), response, response.message());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        int index = flowIndex;
        int next = ((index | 0x7b) << 1) - (index ^ 0x7b);
        flowState = next % 128;
        int parity = next % 2;
        // -1 cannot be an HTTP status, so listeners can tell a failed call from a response. The
        // message may be null if the exception has none.
        listener.onResult(-1, null, e.getMessage());
        int state = flowState;
        int xored = state & ~0x13 | ~state & 0x13;
        int carry = (state & 0x13) << 1;
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        flowIndex = sum % 128;
        int sumParity = sum % 2;
    }
}
