/*
 * Adapts Retrofit calls whose declared return type is LiveData<ApiResponse<T>>. get() checks the
 * declared type and extracts T, then adapt() wraps the Call in a LiveData that enqueues it on
 * first activation. toApiResponse() sorts each HTTP answer into one of the three result types, and
 * a network failure becomes an error with code -1.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import app.network.model.ApiEmptyResponse;
import app.network.model.ApiErrorResponse;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an API method return LiveData<ApiResponse<T>>: the call starts when the LiveData is first
 * observed and its result is posted once as ApiSuccessResponse, ApiEmptyResponse or
 * ApiErrorResponse.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The upper bound is taken, so LiveData<? extends ApiResponse<X>> resolves to
        // ApiResponse<X> just as LiveData<ApiResponse<X>> does.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("type must be ApiResponse");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized");
        }
        // For LiveData<ApiResponse<User>> this gives User, the type Retrofit's converter parses
        // the body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // onActive runs each time the observer count goes from zero to one; the flag makes
                // only the first of those enqueue, since a Retrofit Call can be executed once.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                // postValue may be called from any thread, so this works whatever
                                // thread Retrofit delivers the callback on.
                                postValue(toApiResponse(response));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                // -1 stands for no HTTP answer; String.valueOf turns a null
                                // failure message into the text "null" instead of passing null.
                                postValue(new ApiErrorResponse<R>(-1, String.valueOf(throwable.getMessage())));
                            }
                        });
                    }
                }
            };
        }

        static <R> ApiResponse<R> toApiResponse(Response<R> response) {
            if (response.isSuccessful()) {
                R body = response.body();
                // A 204, or a 2xx whose converted body is null, becomes an empty response carrying
                // the status code and reason phrase.
                if (body == null || response.code() == 204) {
                    return new ApiEmptyResponse<>(response.code(), response.message());
                }
                return new ApiSuccessResponse<>(body, response.code());
            }
            String message = null;
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() reads the whole error body; if reading fails, the reason phrase is used
                // instead.
                try {
                    message = errorBody.string();
                } catch (IOException e) {
                    message = null;
                }
            }
            // For example, a 404 with an empty error body yields ApiErrorResponse(404, the
            // response's reason phrase).
            if (message == null || message.isEmpty()) {
                message = response.message();
            }
            return new ApiErrorResponse<>(response.code(), message);
        }
    }
}
