/*
 * Posts a feedback JSON string through the shared ApiInterface and reports the outcome to a
 * FeedbackView. The request runs on a new thread, and its result is observed on the Android main
 * thread. The latest Subscription is kept so that unsubscribe can cancel it when the screen goes
 * away.
 */
package com.zalsavo.feedback;

import android.content.Context;

import com.zalsavo.utils.ApiClient;
import com.zalsavo.utils.ApiInterface;
import com.zalsavo.utils.DisplayLog;
import com.zalsavo.utils.ErrorModel;
import com.zalsavo.utils.Utils;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter {

    private FeedbackView feedbackView;
    Context mContext;
    private ApiInterface apiInterface;
    private Subscription subscription;


    public FeedbackPresenter(Context mContext, FeedbackView feedbackView) {
        this.mContext = mContext;
        this.feedbackView = feedbackView;
        // The API interface comes from the ApiClient singleton once, and every post from this
        // presenter reuses it.
        apiInterface = ApiClient.getInstance().getApiInterface();
    }

    public void updateFeedbackonServer(String body) {
        // Each call replaces the stored subscription, so unsubscribe cancels only the most recent
        // request.
        subscription = apiInterface.postFeedback(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedbackModel>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DisplayLog.getInstance().showLogError("Error loading Payment Rates");
                        // errorModel stays null for an IOException or any other error that is not
                        // an HttpException; the view is notified in every case.
                        ErrorModel errorModel = null;

                        if (e instanceof IOException) {
                            // A network or conversion exception was encountered.
                        } else if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            errorModel = Utils.getHttpCodeErrorModel(exception);
                        }
                        feedbackView.onFeedbackFailure(errorModel);
                    }

                    @Override
                    public void onNext(FeedbackModel feedbackModel) {
                        // Each FeedbackModel the request emits is handed to the view on the main
                        // thread.
                        feedbackView.onFeedbackSuccess(feedbackModel);
                    }
                });
    }

    /**
     * Cancels the request in flight, so no result reaches a view that has gone.
     */
    public void unsubscribe() {
        // subscription is null until the first post, so this guard lets unsubscribe run before any
        // request.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
