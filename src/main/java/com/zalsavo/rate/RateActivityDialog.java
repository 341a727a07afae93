/*
 * Shows a full-screen translucent dialog built from the rate_activity binding. openDialog must run
 * first, because it creates the dialog that onNoThanksClicked checks before dismissing. A rating
 * change passes the new rating and the bar's maximum to Utils.RateonPlayStore and then closes the
 * dialog through onNoThanksClicked. The dialog also closes on back or on a touch outside it.
 */
package com.zalsavo.rate;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.github.ornolfr.ratingview.RatingView;
import com.zalsavo.R;
import com.zalsavo.databinding.RateActivityBinding;
import com.zalsavo.utils.Utils;

/**
 * Rating popup; a picked rating opens the app's store page, and the layout binds no thanks to
 * onNoThanksClicked.
 */
public class RateActivityDialog {

    Dialog dialog;
    RateActivityBinding rateActivityBinding;
    Context mContext;


    public void openDialog(final Context mContext, boolean isStarAnimationRequired) {
        this.mContext = mContext;
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        // Inflated with no parent; the dialog's setContentView then gives the root its window.
        rateActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.rate_activity, null, false);
        dialog.setContentView(rateActivityBinding.getRoot());

        // Hands this object to the layout, so layout expressions can call onNoThanksClicked.
        rateActivityBinding.setActivity(this);
        // The animation image shows only when the caller asks for the star animation.
        rateActivityBinding.animationImage.setVisibility(isStarAnimationRequired ? View.VISIBLE : View.GONE);
        rateActivityBinding.ratingBar.setOnRatingChangedListener(new RatingView.OnRatingChangedListener() {
            @Override
            public void onRatingChange(float oldRating, float newRating) {
                Utils.getInstance().RateonPlayStore(mContext, newRating, rateActivityBinding.ratingBar.getMaxCount());
                // Closing right after the store call means each dialog takes one rating.
                onNoThanksClicked();
            }
        });

        dialog.show();

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void onNoThanksClicked() {
        // The null and isShowing checks turn a second call, or a call before openDialog, into a
        // no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
