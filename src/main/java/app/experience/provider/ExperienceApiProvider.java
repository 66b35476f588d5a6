/*
 * Lazily builds and caches one ExperienceApi implementation in a static field, first creating the
 * shared Retrofit in RetrofitHolder if none exists. That Retrofit gets the app URL from
 * SessionPrefs, the converter from AuthRetrofitModule, a LiveData call adapter and the client from
 * ApiClient.
 */
package app.experience.provider;

import app.experience.api.ExperienceApi;
import app.network.client.ApiClient;
import app.network.client.AuthRetrofitModule;
import app.network.client.RetrofitHolder;
import app.prefs2.SessionPrefs;

import app.livedata.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;

public final class ExperienceApiProvider {
    public static ExperienceApi experienceApi;
    public static String baseUrl;

    public static final ExperienceApi getExperienceApi() {
        if (experienceApi == null) {
            // An existing RetrofitHolder.retrofit is reused as is, so its base URL stays whatever
            // it was built with even if SessionPrefs now holds another app URL.
            if (RetrofitHolder.retrofit == null) {
                SessionPrefs.Companion companion = SessionPrefs.Companion;

                String baseUrl = companion.getAppUrl();
                // throw null raises a NullPointerException, so a missing app URL fails here before
                // any Retrofit is built.
                if(baseUrl == null)
                    throw null;

                RetrofitHolder.retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(AuthRetrofitModule.Companion.getConverterFactory()).addCallAdapterFactory(new LiveDataCallAdapterFactory()).client(ApiClient.getClient()).build();
            }

            Retrofit retrofit = RetrofitHolder.retrofit;
            if(retrofit == null)
                throw null;

            // While experienceApi stays non-null, later calls return this instance even if
            // RetrofitHolder.retrofit is replaced afterwards.
            Object create = retrofit.create(ExperienceApi.class);
            experienceApi = (ExperienceApi) create;
        }
        ExperienceApi experienceApi = ExperienceApiProvider.experienceApi;
        if(experienceApi == null)
            throw null;

        return experienceApi;
    }
}
