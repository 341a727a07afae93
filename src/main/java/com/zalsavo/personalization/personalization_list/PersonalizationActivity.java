/*
 * Lists saved server profiles from the database, lets the user pick one to return to the caller,
 * and deletes one on a left swipe. onResume reloads profilesList on each return, so profiles added
 * on the create screen appear, and controlViewsVisibility switches between the list and an empty
 * "add" layout. A row click puts the chosen profile's fields into a result intent and finishes. A
 * swipe deletes the row from the database and from the adapter's list, which is the same list
 * object as profilesList. newInstance starts the screen for a result under code 546.
 */
package com.zalsavo.personalization.personalization_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.database.DatabaseHandler;
import com.zalsavo.databinding.PersonalizationBinding;
import com.zalsavo.personalization.PersonalizationActivityCreateProfile;
import com.zalsavo.utils.DisplayLog;
import com.zalsavo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class PersonalizationActivity extends BaseHomeActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private PersonalizationBinding personalizationBinding;
    private AppCompatActivity mActivity;
    private Context mContext;
    private PersonalizationRecyclerAdapter personalizationRecyclerAdapter;
    DatabaseHandler databaseHandler;
    private String[] namesItems;
    ArrayList<PersonalizationDbModel> profilesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizationBinding = DataBindingUtil.setContentView(PersonalizationActivity.this, R.layout.personalization);
        personalizationBinding.setActivity(PersonalizationActivity.this);
        databaseHandler = new DatabaseHandler(this);
        defineContext();
        namesItems = mContext.getResources().getStringArray(R.array.home_menu_items);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the field with a fresh list, and the adapter built next is given this same
        // object.
        profilesList = databaseHandler.getProfiles();
        DisplayLog.getInstance().showLogError("SIZE:- " + profilesList.size());
        controlViewsVisibility(profilesList);
    }

    private void controlViewsVisibility(ArrayList<PersonalizationDbModel> profilesList) {

        // Queries the database again instead of using the passed list, so visibility follows the
        // stored rows. After a swipe the row is already deleted, so removing the last profile
        // shows the add layout.
        if (databaseHandler.getProfiles().size() > 0) {
            personalizationBinding.recyclerView.setVisibility(View.VISIBLE);
            personalizationBinding.rightIcon.setVisibility(View.VISIBLE);
            personalizationBinding.addLayout.setVisibility(View.GONE);
            // A fresh adapter is set on each call; the ItemTouchHelper and click listener are
            // attached on the first call only, so they don't add up across resumes and swipes.
            setAdapter(profilesList);

        } else {
            personalizationBinding.recyclerView.setVisibility(View.GONE);
            personalizationBinding.rightIcon.setVisibility(View.GONE);
            personalizationBinding.addLayout.setVisibility(View.VISIBLE);

        }


    }

    private void setAdapter(ArrayList<PersonalizationDbModel> profiles) {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter is null only before the first call, so isFirstCall is true once per activity
        // instance.
        boolean isFirstCall = personalizationRecyclerAdapter == null;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        personalizationRecyclerAdapter = new PersonalizationRecyclerAdapter(profiles, mContext);
        recyclerView.setAdapter(personalizationRecyclerAdapter);
        if (!isFirstCall) {
            return;
        }

        // Drag directions are 0 and only a left swipe is enabled. Swipes reach onSwiped through
        // this listener.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);

        // row click listener
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the field at click time, so the position indexes the list reloaded by the
                // latest onResume, which matches the adapter built from it.
                returnIntentValue(profilesList, position);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    private void returnIntentValue(ArrayList<PersonalizationDbModel> profiles, int position) {
        Intent returnIntent = new Intent();
        // "result" carries the profile's short server name, and the other keys carry the full
        // fields. The caller must read these same keys.
        returnIntent.putExtra("result", profiles.get(position).getServer_name());
        returnIntent.putExtra("server_type", profiles.get(position).getServer_full_type());
        returnIntent.putExtra("flag_url", profiles.get(position).getServer_flag());
        returnIntent.putExtra("server_name", profiles.get(position).getServer_full_name());
        returnIntent.putExtra("server_state", profiles.get(position).getServer_state());
        returnIntent.putExtra("server_id", profiles.get(position).getServer_id());
        returnIntent.putExtra("server_password", profiles.get(position).getServer_encrypted_password());
        setResult(Activity.RESULT_OK, returnIntent);
    }


    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, PersonalizationActivity.class);
        ((Activity) mContext).startActivityForResult(mIntent, 546);


    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof PersonalizationRecyclerAdapter.MyViewHolder) {
            String name = profilesList.get(viewHolder.getAdapterPosition()).getServer_name();

            final PersonalizationDbModel personalizationDbModel = profilesList.get(viewHolder.getAdapterPosition());

            final int deletedIndex = viewHolder.getAdapterPosition();
            // The adapter position is read before removal. The row is deleted from the database
            // first, and removeItem at that position also removes it from profilesList, because
            // the list is shared.
            if (databaseHandler != null) {
                databaseHandler.deleteServer(personalizationDbModel);
                personalizationRecyclerAdapter.removeItem(viewHolder.getAdapterPosition());
            }
            // Rebuilds the adapter, or switches to the empty layout, from the shortened list.
            controlViewsVisibility(profilesList);
        }
    }

    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }


    public void onPersonalizationAddClicked() {
        // A profile created there appears here because onResume reloads the list when this screen
        // returns.
        PersonalizationActivityCreateProfile.newInstance(mContext);
    }
}
