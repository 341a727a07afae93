/*
 * Shows a translucent popup with no title bar, bound to this object through data binding, and
 * passes a disconnect click on to the caller's listener before dismissing the popup. openDialog
 * must run first, because it stores the listener and creates the dialog that both click handlers
 * use.
 */
package com.zalsavo.home;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.zalsavo.R;
import com.zalsavo.databinding.DisconnectPopupBinding;

public class DisconnectDialog {

    Dialog dialog;
    DisconnectPopupBinding disconnectPopupBinding;
    Context mContext;
    onDisconnectPressed onDisconnectPressed;


    public void openDialog(Context mContext, onDisconnectPressed onDisconnectPressed) {
        this.onDisconnectPressed = onDisconnectPressed;
        this.mContext = mContext;
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        disconnectPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.disconnect_popup, null, false);
        dialog.setContentView(disconnectPopupBinding.getRoot());

        // The layout's click handlers call back into this object through this binding variable.
        disconnectPopupBinding.setActivity(this);

        dialog.show();

        // Tapping outside the popup or pressing back dismisses it without notifying the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void onCancelClick() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void ondisconnectClick() {
        // The listener runs before the dismiss.
        onDisconnectPressed.onDisconnectClicked();
        onCancelClick();
    }
}
