/*
 * Runs the feedback screen, where the user enters an email, a subject and comments. A submit is
 * validated field by field, then turned into a JSON body that FeedbackPresenter posts. The
 * presenter reports back through the FeedbackView callbacks, which dismiss the progress dialog. On
 * success the screen shows the server message and closes 100 ms later. The presenter is created in
 * onCreate and unsubscribed in onDestroy, and every touch hides the soft keyboard.
 */
package com.zalsavo.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;

import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.databinding.FeedbackBinding;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.ErrorModel;
import com.zalsavo.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseHomeActivity implements FeedbackView {

    /**
     * Null until the first submit; callAPI shows it and both result callbacks dismiss it.
     */
    ProgressDialog progressDialog;
    String[] feedbackItems;

    private Context mContext;

    private AppCompatActivity mActivity;
    private FeedbackPresenter feedbackPresenter;
    private FeedbackBinding feedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both inflates the layout and returns the binding, which the field reads
        // in onSubmitClicked and isValidatedSubmit depend on.
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.feedback);
        // mContext and mActivity are set here, before any click, submit or touch handler can use
        // them.
        defineContext();
        feedbackBinding.setActivity(this);
        feedbackPresenter = new FeedbackPresenter(this, this);
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(mIntent);
    }

    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }

    public void onSubmitClicked() {
        // Field values are read only after every check passes, and each is trimmed, so the JSON
        // never carries leading or trailing spaces.
        if (isValidatedSubmit()) {

            String email = feedbackBinding.emailEt.getText().toString().trim();
            String subject = feedbackBinding.subjectEt.getText().toString().trim();
            String comments = feedbackBinding.commentsEt.getText().toString().trim();
            // The comments text is passed first, as callAPI's feedback argument, and email and
            // subject follow.
            callAPI(comments, email, subject);
        }
    }


    public final static boolean isValidEmail(CharSequence target) {
        // A null or empty input returns false before the pattern runs, and the whole string must
        // match the email pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void callAPI(String feedback, String emailAddress, String subject) {
        // The dialog is shown before the request starts, so even a fast reply finds it there to
        // dismiss.
        progressDialog = ProgressDialog.show(mContext, "", "" + getResources().getString(R.string.submitting));
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has keys feedback, email and subject, each holding an already trimmed
            // string, so these trim calls change nothing.
            jsonObject.put("feedback", feedback.trim());
            jsonObject.put("email", emailAddress.trim());
            jsonObject.put("subject", subject.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        feedbackPresenter.updateFeedbackonServer(jsonObject.toString());
    }

    private boolean isValidatedSubmit() {
        // Checks stop at the first failing field, which gets an error and focus. For example, a
        // non-empty email of "abc" fails the pattern and gets the valid_email error, and subject
        // is never checked. Each later branch clears only the error of the field checked just
        // before it.
        boolean isValidated = false;

        if (feedbackBinding.emailEt.getText().toString().trim().length() == 0) {
            feedbackBinding.emailEt.setError(getResources().getString(R.string.email_validation));
            feedbackBinding.emailEt.requestFocus();
        } else if (!isValidEmail(feedbackBinding.emailEt.getText().toString().trim())) {
            feedbackBinding.emailEt.requestFocus();
            feedbackBinding.emailEt.setError(getResources().getString(R.string.valid_email));
        } else if (feedbackBinding.subjectEt.getText().toString().trim().length() == 0) {
            feedbackBinding.emailEt.setError(null);
            feedbackBinding.subjectEt.setError(getResources().getString(R.string.valid_subject));
            feedbackBinding.subjectEt.requestFocus();
        } else if (feedbackBinding.commentsEt.getText().toString().trim().length() == 0) {
            feedbackBinding.subjectEt.setError(null);
            feedbackBinding.commentsEt.setError(getResources().getString(R.string.valid_comment));
            feedbackBinding.commentsEt.requestFocus();
        } else {
            feedbackBinding.commentsEt.setError(null);
            feedbackBinding.commentsEt.clearFocus();
            isValidated = true;
        }
        return isValidated;
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private ArrayList<FeedbackCreationModel> prepareData() {
        feedbackItems = mContext.getResources().getStringArray(R.array.feedback_items);

        final ArrayList<FeedbackCreationModel> feedbackModelArrayList = new ArrayList<>();

        for (int i = 0; i < feedbackItems.length; i++) {
            FeedbackCreationModel feedbackModel = new FeedbackCreationModel();
            feedbackModel.setFeedback(feedbackItems[i]);
            feedbackModelArrayList.add(feedbackModel);
        }

        return feedbackModelArrayList;
    }

    @Override
    public void onFeedbackSuccess(FeedbackModel feedbackModel) {
        // A callback can arrive while the dialog is null or already gone, so both cases are
        // guarded.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        DisplayToast.getInstance().showToastLong(mContext, feedbackModel.getMessage());
        // finish runs 100 ms after the toast is shown, on a Handler bound to the main thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    @Override
    public void onFeedbackFailure(ErrorModel errorModel) {
        // Failure only dismisses the dialog, and errorModel is not read, so it may be null here.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps a late reply from reaching this activity after
        // it is destroyed.
        feedbackPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden for every touch event, and the event is then dispatched as usual.
        Utils.getInstance().hideSoftKeyboard(mActivity);
        return super.dispatchTouchEvent(ev);
    }
}
