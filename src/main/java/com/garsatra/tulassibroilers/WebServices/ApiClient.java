package com.garsatra.tulassibroilers.WebServices;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services for the backend. The server address is the one setting
 * "tulasi.base_url" (a system property); it must end with "/". One Retrofit is kept and rebuilt
 * only when that setting changes. Callbacks are posted to the main thread, so screens may touch
 * their views in onResponse and onFailure.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "tulasi.base_url";

    private static String baseUrl;
    private static Retrofit retrofit;

    public static synchronized <S> S createService(Class<S> serviceClass) {
        String url = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
        if (retrofit == null || !url.equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .callbackExecutor(mainHandler::post)
                    .build();
            baseUrl = url;
        }
        return retrofit.create(serviceClass);
    }
}
