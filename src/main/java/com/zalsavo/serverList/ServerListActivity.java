/*
 * Shows the API's servers and returns the chosen one to the activity that started this screen for
 * a result. onCreate binds the layout, then wires the adapter and tap listener to one shared list,
 * then asks the presenter to load. The presenter answers through onServerListSuccess or
 * onServerListFailure. A tap goes through onServerClicked, which either returns the row or opens
 * ExtendedTimePopup, and the popup's callbacks come back to this class.
 */
package com.zalsavo.serverList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.databinding.ServerlistActivityBinding;
import com.zalsavo.premium.PremiumActivity;
import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.ErrorModel;
import com.zalsavo.utils.RecyclerItemClickListener;
import com.zalsavo.utils.SharedPreferenceValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the API's servers; a tap returns the row to the caller. A premium row on an unpaid account
 * offers ExtendedTimePopup instead.
 */
public class ServerListActivity extends BaseHomeActivity implements ServerListView, onServerListExtendedTimeClick {

    private ServerlistActivityBinding serverlistActivityBinding;
    private AppCompatActivity mActivity;
    private Context mContext;
    /**
     * The adapter holds this same list object, so the list is refilled in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    private List<ServerListingMainModel.Server> serverList = new ArrayList<>();
    private ServerListPresenter serverListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverlistActivityBinding = DataBindingUtil.setContentView(this, R.layout.serverlist_activity);
        serverlistActivityBinding.setActivity(this);
        // defineContext must run before setAdapter and the presenter are created, since both read
        // mContext.
        defineContext();
        setAdapter();
        serverListPresenter = new ServerListPresenter(mContext, this);
        serverListPresenter.getServerListingMethod();
    }

    @Override
    protected void onDestroy() {
        serverListPresenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * mContext must be an Activity, which gets the chosen row back under requestCode.
     */
    public static void newInstanceForResult(Context mContext, int requestCode) {
        Intent mIntent = new Intent(mContext, ServerListActivity.class);
        ((Activity) mContext).startActivityForResult(mIntent, requestCode);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private void setAdapter() {
        serverlistActivityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        serverlistActivityBinding.recyclerView.setAdapter(new ServerListAdapter(serverList, mContext));
        serverlistActivityBinding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, serverlistActivityBinding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onServerClicked(position);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    private void onServerClicked(int position) {
        // The reported adapter position can be -1 when the row has none, for example during a
        // change. Such taps are ignored, and so are positions past the end of the list.
        if (position < 0 || position >= serverList.size()) {
            return;
        }
        // The popup opens only when the type is "premium" in any letter case and the saved
        // is_account_paid flag is false. A flag that was never saved reads as false. A null type
        // fails the test, so that row is returned directly. Example: type "Premium" on an unpaid
        // account opens the popup, while type "free" returns at once.
        if ("premium".equalsIgnoreCase(serverList.get(position).getServer_type())
                && !SharedPreferenceValues.getInstance().getBoolean("is_account_paid")) {
            new ExtendedTimePopup().openDialog(mContext, position, this);
        } else {
            returnServer(position);
        }
    }

    private void returnServer(int position) {
        ServerListingMainModel.Server server = serverList.get(position);
        Intent returnIntent = new Intent();
        // The row's username goes under the key "result" and each other field under its own name;
        // the receiver must read these exact keys.
        returnIntent.putExtra("result", server.getServer_username());
        returnIntent.putExtra("server_type", server.getServer_type());
        returnIntent.putExtra("flag_url", server.getFlag_url());
        returnIntent.putExtra("server_name", server.getServer_name());
        returnIntent.putExtra("server_state", server.getServer_state());
        returnIntent.putExtra("server_password", server.getServer_password());
        returnIntent.putExtra("server_id", server.getServer_id());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }

    public void onMonthlyPremiumClickedWithOffer() {
        PremiumActivity.newInstance(mContext);
    }

    @Override
    public void onServerListSuccess(ServerListingMainModel serverListingMainModel) {
        // Clearing first makes each answer replace the list rather than add to it. A null model or
        // null data leaves the list empty, and the adapter is notified either way.
        serverList.clear();
        if (serverListingMainModel != null && serverListingMainModel.getData() != null) {
            serverList.addAll(serverListingMainModel.getData());
        }
        serverlistActivityBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onServerListFailure(ErrorModel errorModel) {
        DisplayToast.getInstance().showToastLong(mContext, getResources().getString(R.string.server_list_failure));
    }

    @Override
    public void onServerListExtendedTimeMethod(int pos) {
        returnServer(pos);
    }

    @Override
    public void onTryPremiumForFreeClick(int pos) {
        PremiumActivity.newInstance(mContext);
    }
}
