/*
 * Fetches the privacy policy through Retrofit and RxJava and reports the result to a
 * PrivacyPolicyView. getPrivacyPolicy runs the request on a new thread and delivers results on the
 * Android main thread. It keeps the Subscription so that unsubscribe can cancel the request when
 * the view is destroyed.
 */
package com.zalsavo.privacyPolicy;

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

public class PrivacyPolicyPresenter {

    private PrivacyPolicyView privacyPolicyView;
    private ApiInterface apiInterface;
    private Subscription subscription;

    public PrivacyPolicyPresenter(Context mContext, PrivacyPolicyView privacyPolicyView) {
        this.privacyPolicyView = privacyPolicyView;
        // The API interface comes from the shared ApiClient singleton.
        apiInterface = ApiClient.getInstance().getApiInterface();

    }

    public void getPrivacyPolicy(String action){

        // Each call overwrites subscription, so unsubscribe only cancels the most recent request.
        subscription = apiInterface.getPrivacyPolicy(action)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PrivacyPolicyModel> () {

                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DisplayLog.getInstance().showLogError("Error loading Payment Rates");
                        ErrorModel errorModel = null;
                        // Network IOExceptions, and any error that is not an HttpException, reach
                        // the view with a null ErrorModel; only HTTP status errors are converted
                        // by Utils.
                        boolean isNetworkError = e instanceof IOException;
                        if(!isNetworkError && e instanceof HttpException){
                            HttpException exception = (HttpException) e;
                            errorModel = Utils.getHttpCodeErrorModel(exception);
                        }

                        privacyPolicyView.onPrivacyPolicyFailure(errorModel);
                    }

                    @Override
                    public void onNext(PrivacyPolicyModel privacyPolicyModel) {
                        privacyPolicyView.onPrivacyPolicySuccess(privacyPolicyModel);
                    }


                });
    }

    /**
     * Cancels the request in flight, so no result reaches a view that has gone.
     */
    public void unsubscribe() {
        // subscription is null until getPrivacyPolicy has been called.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
