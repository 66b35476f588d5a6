/*
 * Lazily builds and caches the ContentApi implementation. On the first getApi call it reuses the
 * shared Retrofit in RetrofitHolder if one exists. Otherwise it builds one from
 * AppContextHolder.baseUrl, with the Gson converter from AuthRetrofitModule, a LiveData call
 * adapter and the shared OkHttp client, and stores it back in RetrofitHolder. Later calls return
 * the cached instance.
 */
package app.content;

import okhttp3.OkHttpClient;

import app.common.AppContextHolder;
import app.network.client.AuthRetrofitModule;
import app.network.client.ApiClient;
import app.network.client.RetrofitHolder;
import app.livedata.LiveDataCallAdapterFactory;

import app.content.api.ContentApi;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ContentApiProvider {
    public static ContentApi apiInstance;
    public static String baseUrl;

    public static final ContentApi getApi() {
        if (apiInstance == null) {
            Retrofit retrofit = RetrofitHolder.retrofit;
            if (retrofit == null) {
                String url = AppContextHolder.baseUrl;
                // The base URL must be set before the first call, or this throws a
                // NullPointerException.
                if (url == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Retrofit rejects a malformed URL here with an IllegalArgumentException.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url);
                Objects.requireNonNull(AuthRetrofitModule.Companion);
                // The converter factory comes from a Lazy, so it is created on first access and
                // then shared by every caller.
                Lazy lazyFactory = AuthRetrofitModule.converterFactory$delegate;
                KProperty property = AuthRetrofitModule.properties[0];
                GsonConverterFactory factory = (GsonConverterFactory) lazyFactory.getValue();
                builder.addConverterFactory(factory);
                // Lets ContentApi methods return LiveData-wrapped responses.
                builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                OkHttpClient client = ApiClient.Companion.getClient();
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                Retrofit built = builder.build();
                Intrinsics.checkNotNullExpressionValue(built, "Retrofit.Builder()\n     \u2026\n                .build()");
                // Stored in the shared holder so that later users reuse this Retrofit instead of
                // building another.
                RetrofitHolder.retrofit = built;
                retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Retrofit builds a proxy from the interface's annotations, and the result is cached
            // in apiInstance.
            Object created = retrofit.create(ContentApi.class);
            Intrinsics.checkNotNullExpressionValue(created, "RetrofitInstanceProvider\u2026(IContentApi::class.java)");
            apiInstance = (ContentApi) created;
        }
        ContentApi contentApi = apiInstance;
        if (contentApi != null) {
            return contentApi;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
