// Stands in for the obfuscated debug HTTP-inspector interceptor (built from a Context) that the
// app adds to its OkHttp client; it hands every request on unchanged.
package h.f.a.a;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
