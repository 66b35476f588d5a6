/*
 * Holds one shared GsonConverterFactory behind a Kotlin Lazy. The getter and the static field both
 * read that delegate, so they return the same instance.
 */
package app.network.client;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Gson converter factory every Retrofit instance of the app uses, created on first use.
 */
public final class AuthRetrofitModule {
    public static final AuthRetrofitModule Companion = new AuthRetrofitModule();
    /**
     * A reflective reference to the converterFactory property, by name and getter signature.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(AuthRetrofitModule.class), "converterFactory",
            "getConverterFactory()Lretrofit2/converter/gson/GsonConverterFactory;"))};
    public static final Lazy<GsonConverterFactory> converterFactory$delegate = LazyKt.lazy(GsonConverterFactory::create);
    /**
     * Reading the delegate here creates the factory as soon as the class is initialized, not on
     * the first getter call.
     */
    public static final GsonConverterFactory converterFactory = converterFactory$delegate.getValue();

    public final GsonConverterFactory getConverterFactory() {
        return converterFactory$delegate.getValue();
    }
}
