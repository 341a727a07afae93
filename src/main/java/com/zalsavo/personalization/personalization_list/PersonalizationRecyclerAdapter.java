/*
 * Binds each PersonalizationDbModel to a data-bound row that shows profile name, full server name,
 * capitalised purpose, a flag drawable and a server label. The list is kept by reference, so
 * removeItem and restoreItem also change the caller's list, and positions must be valid indexes in
 * it. Flag images are found by drawable name from the stored flag value and loaded with Picasso.
 */
package com.zalsavo.personalization.personalization_list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalsavo.R;
import com.zalsavo.databinding.PersonalizationItemBinding;

import java.util.List;

public class PersonalizationRecyclerAdapter extends RecyclerView.Adapter<PersonalizationRecyclerAdapter.MyViewHolder> {

    private List<PersonalizationDbModel> personalizationModelList;
    Context mContext;

    public PersonalizationRecyclerAdapter(List<PersonalizationDbModel> personalizationModelList, Context mContext) {
        this.personalizationModelList = personalizationModelList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersonalizationItemBinding personalizationItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.personalization_item, parent, false);
        return new MyViewHolder(personalizationItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PersonalizationDbModel personalizationDbModel = personalizationModelList.get(position);

        if (personalizationDbModel != null) {

            // An exception from these two setText calls is printed, and binding goes on with the
            // remaining fields.
            try {
                holder.personalizationItemBinding.profileName.setText(personalizationDbModel.getServer_profile_name());
                holder.personalizationItemBinding.title.setText(personalizationDbModel.getServer_full_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String purpose = personalizationDbModel.getServer_Purpose();

        // An empty purpose is left as is. Otherwise only the first letter is uppercased, so "work"
        // becomes "Work".
        if (purpose.length() > 0) {
            purpose = purpose.substring(0, 1).toUpperCase() + purpose.substring(1);
        }
        holder.personalizationItemBinding.serverPurpose.setText(purpose);
        // Cleared on every bind, so a row with no flag, or none that matches, shows no flag of a
        // recycled row.
        Picasso.with(mContext).cancelRequest(holder.personalizationItemBinding.icon);
        holder.personalizationItemBinding.icon.setImageDrawable(null);
        if (personalizationDbModel.getServer_flag() != null) {
            if (personalizationDbModel.getServer_flag().length() > 0) {
                try {


                    // Keeps the text before the first dot, so "flag_abc.png" becomes "flag_abc".
                    String server_flag = personalizationDbModel.getServer_flag().split("\\.")[0];

                    // getIdentifier returns 0 when no drawable has that name. Any exception from
                    // this lookup or the load is printed, and the icon stays cleared.
                    int productImageId = mContext.getResources().getIdentifier(server_flag, "drawable", mContext.getPackageName());

                    Picasso.with(mContext).load(productImageId).into(holder.personalizationItemBinding.icon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String secondName;
        String name = personalizationDbModel.getServer_full_name();
        // The match ignores case: for example, "North State" with state "East" becomes "North
        // State - East", and any other name is shown alone.
        if (name.toLowerCase().contains("state")) {
            secondName = name + " - " + personalizationDbModel.getServer_state();
        } else {
            secondName = name;
        }
        holder.personalizationItemBinding.serverName.setText(secondName);

    }

    /**
     * Colours the first string sky_blue from index 0 to its length. Unlike the create screen's
     * version it does not uppercase the text. A null first string becomes empty, so nothing is
     * coloured.
     */
    private void doColorSpanForFirstString(String firstString, String lastString, TextView txtSpan) {
        if (firstString == null) {
            firstString = "";
        }
        String totalString = firstString + " " + lastString;
        Spannable spanText = new SpannableString(totalString);
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sky_blue)), 0,
                firstString.length(), 0);
        txtSpan.setText(spanText);
    }

    @Override
    public int getItemCount() {
        return personalizationModelList.size();
    }

    public void removeItem(int position) {
        // The list is shared with the activity, so this also shrinks its profilesList. The
        // position must be in range.
        personalizationModelList.remove(position);
        notifyItemRemoved(position);
    }

    public void restoreItem(PersonalizationDbModel item, int position) {
        // Valid positions run from 0 to the current size. The item is put back into the shared
        // list and its insertion is animated.
        personalizationModelList.add(position, item);
        notifyItemInserted(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holding the binding lets onBindViewHolder reach the row's views directly.
         */
        PersonalizationItemBinding personalizationItemBinding;

        public MyViewHolder(PersonalizationItemBinding personalizationItemBinding) {
            super(personalizationItemBinding.getRoot());
            this.personalizationItemBinding = personalizationItemBinding;

        }
    }
}
