package com.zalsavo.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the API server. Its base URL is the setting zalsavo.api.url (a
 * system property), by default the stub server on this machine.
 */
public class ApiClient {
    public static final String BASE_URL_SETTING = "zalsavo.api.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static final ApiClient ourInstance = new ApiClient();

    public static ApiClient getInstance() {
        return ourInstance;
    }

    /**
     * Reads the setting at each call, so a changed setting reaches the next presenter.
     */
    public ApiInterface getApiInterface() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
