/*
 * Sends the store-by-state request and turns its outcome into one listener call. getInstance hands
 * out a shared DataManager, getDataManager lazily builds one static Retrofit over an OkHttpClient
 * and yields a ServiceInterface proxy, and getVbdStores enqueues the call so its result arrives
 * later on a callback. Outcomes reach the caller only through onSuccess or onError.
 */
package com.obvovik.http;

import com.obvovik.model.vbdstore.VbdStoreResponse;
import com.obvovik.utility.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataManager {

    /**
     * Static, so the first instance to call getDataManager fixes the client that every later call
     * uses.
     */
    private static Retrofit retrofit = null;
    /**
     * HEADERS level logs request and response lines and headers for every call; bodies are not logged.
     */
    private static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS);
    /**
     * Two-minute connect and read limits; a slower server ends the call in onFailure.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build();

    public DataManager() {
    }

    public static DataManager getInstance() {
        return ApiClientSingleton.INSTANCE;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, which creates INSTANCE once.
     */
    private static class ApiClientSingleton {
        private static final DataManager INSTANCE = new DataManager();
    }

    public ServiceInterface getDataManager() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(Constant.url("https://www.storefinder.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Builds a fresh proxy on each call, while the Retrofit and client behind it are shared.
        return retrofit.create(ServiceInterface.class);
    }

    public void getVbdStores(String apiUser, String key, String stateId, DataManagerListener dataManagerListener) {
        getDataManager().getVbdStores(apiUser, key, stateId).enqueue(new Callback<VbdStoreResponse>() {
            @Override
            public void onResponse(Call<VbdStoreResponse> call, Response<VbdStoreResponse> response) {
                // Non-2xx replies pass the raw errorBody on, not a parsed response.
                if (!response.isSuccessful()) {
                    dataManagerListener.onError(response.errorBody());
                    return;
                }
                // A 2xx reply succeeds only with a body, a non-null status equal to
                // Constant.SUCCESS and a non-empty data list; status SUCCESS with zero stores goes
                // to onError with the body's message.
                if (response.body() != null && response.body().getStatus() != null
                        && response.body().getStatus().equals(Constant.SUCCESS) && response.body().getData().size() > 0) {
                    dataManagerListener.onSuccess(response.body());
                } else {
                    dataManagerListener.onError(response.body() != null ? response.body().getMessage() : null);
                }
            }

            @Override
            public void onFailure(Call<VbdStoreResponse> call, Throwable t) {
                // Network errors and timeouts arrive here as a Throwable.
                dataManagerListener.onError(t);
            }
        });
    }


    /**
     * onError may get a ResponseBody, the body's message, a Throwable or null, so receivers must
     * check its type.
     */
    public interface DataManagerListener {
        void onSuccess(Object object);

        void onError(Object object);
    }

}
