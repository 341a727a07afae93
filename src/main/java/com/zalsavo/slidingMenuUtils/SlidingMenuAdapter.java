/*
 * RecyclerView adapter that turns each SlidingMenuModel into a row inflated with data binding from
 * sliding_menu_item, setting its title and icon. It keeps the list it is given, so row count and
 * content always follow that list. It sets no click handling of its own; taps are handled by
 * whoever owns the RecyclerView.
 */
package com.zalsavo.slidingMenuUtils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsavo.R;
import com.zalsavo.databinding.SlidingMenuItemBinding;

import java.util.List;

public class SlidingMenuAdapter extends RecyclerView.Adapter<SlidingMenuAdapter.MyViewHolder>
{

    private List<SlidingMenuModel> slidingMenuModelList;
    Context mContext;




    /**
     * Holds the row's binding so onBindViewHolder can reach the title and icon views without
     * looking them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        SlidingMenuItemBinding slidingMenuItemBinding;

        public MyViewHolder(SlidingMenuItemBinding slidingMenuItemBinding)
        {
            super(slidingMenuItemBinding.getRoot());
            this.slidingMenuItemBinding = slidingMenuItemBinding;


        }

        @Override
        public void onClick(View v)
        {

        }
    }


    public SlidingMenuAdapter(List<SlidingMenuModel> slidingMenuModelList, Context context) {
        this.slidingMenuModelList = slidingMenuModelList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        SlidingMenuItemBinding slidingMenuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sliding_menu_item, parent, false);
        return new MyViewHolder(slidingMenuItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position ranges from 0 to size minus 1, since getItemCount returns the list size.
        final SlidingMenuModel slidingMenuModel = slidingMenuModelList.get(position);
        holder.slidingMenuItemBinding.title.setText(slidingMenuModel.getName());
        holder.slidingMenuItemBinding.icon.setImageResource(slidingMenuModel.getImage());

    }

    @Override
    public int getItemCount()
    {
        return slidingMenuModelList.size();
    }
}
