/*
 * Binds the feedback screen layout to a FeedbackActivity so that its back image and submit button
 * call the activity's handlers. Static inflate and bind methods check the root view's tag and
 * build the binding. The constructor maps the views into fields, creates two click listeners with
 * source ids and requests a first binding pass. executeBindings attaches the listeners, and
 * _internalCallbackOnClick sends each click to the current activity by source id. The dirty flags
 * in mDirtyFlags are read and cleared under the instance lock.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.feedback.FeedbackActivity;

public class FeedbackBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding tag to slots 3 to 14 in the bindings array; slots 0 to
     * 2 come from views found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback_header, 3);
        sViewsWithIds.put(R.id.title_header, 4);
        sViewsWithIds.put(R.id.list_layout, 5);
        sViewsWithIds.put(R.id.trouble_text, 6);
        sViewsWithIds.put(R.id.edit_text_layout, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.subject_layout, 9);
        sViewsWithIds.put(R.id.subject_text, 10);
        sViewsWithIds.put(R.id.subject_et, 11);
        sViewsWithIds.put(R.id.write_comment_layout, 12);
        sViewsWithIds.put(R.id.your_comments_text, 13);
        sViewsWithIds.put(R.id.comments_et, 14);
    }

    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText commentsEt;
    @NonNull
    public final RelativeLayout editTextLayout;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final RelativeLayout feedbackHeader;
    @NonNull
    public final RelativeLayout listLayout;
    /**
     * The root ScrollView and the submit Button are private because they are only needed to clear
     * tags and attach a listener; they are not exposed to callers.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final EditText subjectEt;
    @NonNull
    public final RelativeLayout subjectLayout;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final TextView troubleText;
    @NonNull
    public final RelativeLayout writeCommentLayout;
    @NonNull
    public final TextView yourCommentsText;
    // variables
    @Nullable
    private FeedbackActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 marks that listeners must be attached;
     * invalidateAll in the constructor replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots from the view tree under root; each cast below assumes the layout puts a
        // view of that type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Only the three views located by tag (slots 0, 1, 2) have their binding tags cleared
        // here.
        this.backButton.setTag(null);
        this.commentsEt = (EditText) bindings[14];
        this.editTextLayout = (RelativeLayout) bindings[7];
        this.emailEt = (EditText) bindings[8];
        this.feedbackHeader = (RelativeLayout) bindings[3];
        this.listLayout = (RelativeLayout) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.subjectEt = (EditText) bindings[11];
        this.subjectLayout = (RelativeLayout) bindings[9];
        this.subjectText = (TextView) bindings[10];
        this.titleHeader = (TextView) bindings[4];
        this.troubleText = (TextView) bindings[6];
        this.writeCommentLayout = (RelativeLayout) bindings[12];
        this.yourCommentsText = (TextView) bindings[13];
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Called after both listeners exist, because the pass it requests attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Plain assignment drops any pending 0x1 bit and leaves only 0x2.
                    mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass, which runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1 is handled. Any other id returns false with no change, and a value of
            // another type fails the cast with ClassCastException.
            if (1 == variableId) {
                setActivity((FeedbackActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable FeedbackActivity Activity) {
        // The views do not depend on bit 0x1; the new activity takes effect because each click
        // reads mActivity when it happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeedbackActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock; a bit raised during the pass triggers a
        // new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsavo.feedback.FeedbackActivity activity = mActivity;
        // Worked case: setActivity alone leaves 0x1, so this block is skipped and the existing
        // listeners stay. Only after invalidateAll (0x2) are both listeners set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.zalsavo.feedback.FeedbackActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is captured once. If it is null the click is dropped, and a source id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // activity.onSubmitClicked()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSubmitClicked();
                }
                break;
            }
            case 1: {
                // activity.onBackImageClicked()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackImageClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates the feedback layout under root, attached only if attachToRoot is true, and
        // returns its binding.
        return (FeedbackBinding)DataBindingUtil.<FeedbackBinding>inflate(
                inflater, R.layout.feedback, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent-based layout params are not applied, and bind
        // checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.feedback, null, false),
                bindingComponent);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the feedback layout's first-configuration tag. A view from another
        // layout, or one with no tag, throws a RuntimeException that shows the tag found.
        if (!"layout/feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
