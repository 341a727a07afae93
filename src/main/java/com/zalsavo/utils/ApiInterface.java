package com.zalsavo.utils;

import com.zalsavo.feedback.FeedbackModel;
import com.zalsavo.privacyPolicy.PrivacyPolicyModel;
import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The calls of the app's API server.
 */
public interface ApiInterface {

    @GET("servers")
    Observable<ServerListingMainModel> getServerListing();

    /**
     * The text of a page, such as the privacy policy or the terms, named by its action.
     */
    @GET("pages")
    Observable<PrivacyPolicyModel> getPrivacyPolicy(@Query("action") String action);

    /**
     * Sends the JSON text as it is.
     */
    @Headers("Content-Type: application/json")
    @POST("feedback")
    Observable<FeedbackModel> postFeedback(@Body String body);
}
