/*
 * Fetches the server listing through the ApiInterface taken from the ApiClient singleton and hands
 * the outcome to a ServerListView. getServerListingMethod runs the request on a new thread and
 * delivers every callback on the Android main thread, so the view methods may touch the UI. A
 * success passes the model on unchanged. A failure passes an ErrorModel built from an
 * HttpException, or null for any other error. The owner should call unsubscribe when the view goes
 * away.
 */
package com.zalsavo.serverList;

import android.content.Context;

import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;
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

public class ServerListPresenter {
    private ServerListView serverListView;
    private ApiInterface apiInterface;
    /**
     * Only the latest request is kept: calling getServerListingMethod again replaces this
     * reference, so unsubscribe then cancels just the newest one.
     */
    private Subscription subscription;

    public ServerListPresenter(Context mContext,
                               ServerListView serverListView) {
        this.serverListView = serverListView;
        apiInterface = ApiClient.getInstance().getApiInterface();
    }

    /**
     * Each call starts a new request; the subscription is kept so unsubscribe can cancel it.
     */
    public void getServerListingMethod() {
        // subscribeOn chooses the thread that performs the request, and observeOn the thread on
        // which onNext, onError and onCompleted run.
        subscription = apiInterface.getServerListing()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerListingMainModel>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        DisplayLog.getInstance().showLogError("Error loading Payment Rates");

                        // Stays null for an IOException and for any throwable that is not an
                        // HttpException, so onServerListFailure must accept null.
                        ErrorModel errorModel = null;
                        if (e instanceof IOException) {
                            // network failure: reported without an error model
                        } else if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            errorModel = Utils.getHttpCodeErrorModel(exception);
                        }
                        serverListView.onServerListFailure(errorModel);
                    }

                    @Override
                    public void onNext(ServerListingMainModel serverListingMainModel) {
                        serverListView.onServerListSuccess(serverListingMainModel);
                    }
                });
    }

    /**
     * Cancels the request in flight, so no result reaches a view that has gone.
     */
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
