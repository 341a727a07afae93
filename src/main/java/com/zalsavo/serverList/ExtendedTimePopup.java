/*
 * Shows a translucent, cancellable dialog for one list row and reports the user's choice to a
 * callback. openDialog stores the context, row position and callback, inflates the bound layout
 * and shows it. The two action handlers each dismiss the dialog through onCancelClick, then pass
 * the stored position to the callback. openDialog must run before either action, because the
 * actions read the fields it sets.
 */
package com.zalsavo.serverList;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.zalsavo.R;
import com.zalsavo.databinding.ExtendedTimePopupBinding;

/**
 * Offered for a premium row on an unpaid account: extended time, try premium for free, or cancel.
 * The layout binds its views to onExtendedTimeClick, onTryPremiumForFreeClick and onCancelClick.
 */
public class ExtendedTimePopup {

    Dialog dialog;
    ExtendedTimePopupBinding extendedTimePopupBinding;
    Context mContext;
    int pos;
    onServerListExtendedTimeClick onServerListExtendedTimeClick;

    public void openDialog(Context mContext, int pos, onServerListExtendedTimeClick onServerListExtendedTimeClick) {
        this.mContext = mContext;
        this.pos = pos;
        this.onServerListExtendedTimeClick = onServerListExtendedTimeClick;
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        extendedTimePopupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.extended_time_popup, null, false);
        dialog.setContentView(extendedTimePopupBinding.getRoot());

        extendedTimePopupBinding.setActivity(this);

        dialog.show();

        // Both flags let a back press or an outside tap dismiss the dialog, and a dismissal made
        // that way calls neither callback method.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void onCancelClick() {
        // The guard makes a second tap, or a tap after the dialog has gone, do nothing here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onExtendedTimeClick() {
        onCancelClick();
        onServerListExtendedTimeClick.onServerListExtendedTimeMethod(pos);
    }

    public void onTryPremiumForFreeClick() {
        onCancelClick();
        onServerListExtendedTimeClick.onTryPremiumForFreeClick(pos);
    }
}
