/*
 * Screen for creating a saved server profile. The user types a profile name and a purpose and
 * picks a server on a server-list screen, and the combined data is stored as one database row. The
 * server choice comes back through onActivityResult under request code 546 and fills the server
 * fields, which setDatabaseEntry later copies into the model. createProfileOnClick validates the
 * two text fields, inserts the row, and closes the screen only when the insert did not return -1.
 * The layout wires its click handlers through the binding's activity variable.
 */
package com.zalsavo.personalization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.database.DatabaseHandler;
import com.zalsavo.databinding.PersonalizationCreateProfileBinding;
import com.zalsavo.personalization.personalization_list.PersonalizationDbModel;
import com.zalsavo.serverList.ServerListActivity;
import com.zalsavo.utils.DisplaySnackBar;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.Utils;

import java.util.ArrayList;

public class PersonalizationActivityCreateProfile extends BaseHomeActivity {
    private PersonalizationCreateProfileBinding personalizationCreateProfileBinding;
    /**
     * Username, password and id start as empty strings. Name, type, flag and state stay null until
     * a server is picked, and are saved as null if none is picked.
     */
    private String server_name, server_type, flag_url, server_state, server_username = "", server_password = "", server_id = "";

    private AppCompatActivity mActivity;
    private Context mContext;
    DatabaseHandler databaseHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalizationCreateProfileBinding = DataBindingUtil.setContentView(this, R.layout.personalization_create_profile);
        personalizationCreateProfileBinding.setActivity(this);
        databaseHandler = new DatabaseHandler(this);
        // mContext and mActivity are set here, after the binding exists, and the click handlers
        // and validation read them later.
        defineContext();
    }

    private long setDatabaseEntry() {

        ArrayList<PersonalizationDbModel> personalizationDbModelArrayList = new ArrayList<>();
        PersonalizationDbModel personalizationDbModel = new PersonalizationDbModel();
        personalizationDbModel.setServer_profile_name(personalizationCreateProfileBinding.profileNameEt.getText().toString());
        // Stores the spinner's display text, which may be "name - state" as set in
        // onActivityResult, while setServer_full_name below stores the bare name.
        personalizationDbModel.setServer_name(personalizationCreateProfileBinding.selectServerSpinner.getText().toString());
        personalizationDbModel.setServer_Purpose(personalizationCreateProfileBinding.selectPurposeEt.getText().toString());
        personalizationDbModel.setServer_flag(flag_url);
        personalizationDbModel.setServer_full_name(server_name);
        personalizationDbModel.setServer_full_type(server_type);
        personalizationDbModel.setServer_state(server_state);
        personalizationDbModel.setServer_encrypted_password(server_password);
        personalizationDbModel.setServer_id(server_id);

        personalizationDbModelArrayList.add(personalizationDbModel);
        // createProfileOnClick treats a returned -1 as failure.
        long rowId = databaseHandler.addProfile(personalizationDbModel);
        return rowId;
    }

    public void createProfileOnClick() {
        // && short-circuits, so no row is written when validation fails. The toast and finish
        // happen only for a row id other than -1.
        if (isValidated() && setDatabaseEntry() != -1) {
            DisplayToast.getInstance().showToastLong(mContext, getResources().getString(R.string.profile_created));
            finish();
        }
    }

    public void onSpinnerClickSelectServer() {
        // The same code 546 is matched in onActivityResult.
        ServerListActivity.newInstanceForResult(mContext, 546);
    }

    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }


    private boolean isValidated() {
        boolean isValid = false;
        // trim makes a name of only spaces fail. The first failing check shows its message and the
        // rest are skipped. The server selection is not checked.
        if (personalizationCreateProfileBinding.profileNameEt.getText().toString().trim().length() == 0) {
            DisplaySnackBar.getInstance().showSnackBarShort(mActivity, getResources().getString(R.string.validation_profile_name));
        } else if (personalizationCreateProfileBinding.selectPurposeEt.getText().toString().trim().length() == 0) {
            DisplaySnackBar.getInstance().showSnackBarShort(mActivity, getResources().getString(R.string.validation_select_purpose));
        } else {
            isValid = true;
        }
        return isValid;
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, PersonalizationActivityCreateProfile.class);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 546:
                // On a cancelled pick the earlier server values are kept.
                if (resultCode == Activity.RESULT_OK) {
                    // These keys must match the ones the server list puts into its result intent.
                    server_username = data.getStringExtra("result");
                    server_type = data.getStringExtra("server_type");
                    flag_url = data.getStringExtra("flag_url");
                    server_name = data.getStringExtra("server_name");
                    server_state = data.getStringExtra("server_state");
                    server_password = data.getStringExtra("server_password");
                    server_id = data.getStringExtra("server_id");
                    // server_name must be present in the result. The check ignores case: for
                    // example, name "North State" with state "East" shows "North State - East",
                    // while "Main" shows just "Main".
                    if (server_name.toLowerCase().contains("state")) {
                        personalizationCreateProfileBinding.selectServerSpinner.setText(server_name + " - " + server_state);
                    } else {
                        personalizationCreateProfileBinding.selectServerSpinner.setText(server_name);
                    }
                }
                break;


        }
    }

    /**
     * Uppercases the first string and colours only that part sky_blue. For example, "abc" and
     * "def" give "ABC def" with characters 0 to 3 coloured. A null first string becomes empty, so
     * nothing is coloured.
     */
    private void doColorSpanForFirstString(String firstString, String lastString, TextView txtSpan) {
        if (firstString == null) {
            firstString = "";
        }
        firstString = firstString.toUpperCase();
        String totalString = firstString + " " + lastString;
        Spannable spanText = new SpannableString(totalString);
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sky_blue)), 0,
                firstString.length(), 0);
        txtSpan.setText(spanText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch, including taps on the fields, before normal
        // dispatch.
        Utils.getInstance().hideSoftKeyboard(mActivity);
        return super.dispatchTouchEvent(ev);
    }
}
