package com.zalsavo.serverList;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalsavo.R;
import com.zalsavo.databinding.ServerlistItemBinding;
import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;

import java.util.List;

/**
 * Binds each server to a serverlist_item row: flag, name and type. Taps are handled by the touch
 * listener in ServerListActivity.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.MyViewHolder> {

    private List<ServerListingMainModel.Server> serverList;
    Context mContext;

    public ServerListAdapter(List<ServerListingMainModel.Server> serverList, Context mContext) {
        this.serverList = serverList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServerlistItemBinding serverlistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.serverlist_item, parent, false);
        return new MyViewHolder(serverlistItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ServerListingMainModel.Server server = serverList.get(position);
        String name = server.getServer_name() == null ? "" : server.getServer_name();
        // A name containing "state" gets " - <state>" appended, as on the other screens.
        if (name.toLowerCase().contains("state")) {
            name = name + " - " + server.getServer_state();
        }
        holder.serverlistItemBinding.title.setText(name);
        holder.serverlistItemBinding.severType.setText(server.getServer_type());
        // The flag is a file name; without its extension it names the drawable ("us.png" -> us).
        // Set on every bind: 0 (no flag, or no such drawable) clears what a recycled row showed.
        int flagId = 0;
        if (server.getFlag_url() != null && server.getFlag_url().length() > 0) {
            flagId = mContext.getResources().getIdentifier(server.getFlag_url().split("\\.")[0], "drawable", mContext.getPackageName());
        }
        holder.serverlistItemBinding.icon.setImageResource(flagId);
    }

    @Override
    public int getItemCount() {
        return serverList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ServerlistItemBinding serverlistItemBinding;

        public MyViewHolder(ServerlistItemBinding serverlistItemBinding) {
            super(serverlistItemBinding.getRoot());
            this.serverlistItemBinding = serverlistItemBinding;
        }
    }
}
