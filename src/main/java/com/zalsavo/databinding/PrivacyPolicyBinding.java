/*
 * Connects the privacy_policy layout to a PrivacyPolicy so that taps on the back button reach it.
 * The static factories inflate or bind the layout after checking its root tag. The constructor
 * takes the views from the mapBindings array and creates one OnClickListener with source id 1.
 * executeBindings attaches that listener on a full rebind, and the click handler calls
 * onBackImageClicked on whichever PrivacyPolicy is set when the tap arrives.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.privacyPolicy.PrivacyPolicy;

public class PrivacyPolicyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (backButton) are found by
     * binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title_header, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.main_text, 5);
    }

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView mainText;
    @Nullable
    private PrivacyPolicy mActivity;
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Value 1 marks the activity as changed and value 2 requests a full rebind. Starting at -1
     * keeps hasPendingBindings true until invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleHeader;

    public PrivacyPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size of 6 covers slots 0 to 5; a view of another type in any slot makes its cast
        // fail.
        Object[] mapBindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) mapBindings[1];
        this.backButton.setTag(null);
        this.header = (RelativeLayout) mapBindings[2];
        this.mainText = (TextView) mapBindings[5];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) mapBindings[4];
        this.titleHeader = (TextView) mapBindings[3];
        setRootTag(view);
        // Source id 1 is the only one, and the click handler does not check it.
        this.mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil creates the binding, and attachToRoot decides whether the
        // view joins viewGroup.
        return (PrivacyPolicyBinding) DataBindingUtil.inflate(layoutInflater, R.layout.privacy_policy, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.privacy_policy, null, false), bindingComponent);
    }

    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal layout/privacy_policy_0; anything else, including null, throws a
        // RuntimeException that names the tag found.
        if ("layout/privacy_policy_0".equals(view.getTag())) {
            return new PrivacyPolicyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending value 1, and requests a rebind that attaches the
            // back listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to PrivacyPolicy; null is accepted.
        if (1 != variableId) {
            return false;
        }
        setActivity((PrivacyPolicy) variable);
        return variableSet;
    }

    public void setActivity(@Nullable PrivacyPolicy privacyPolicy) {
        this.mActivity = privacyPolicy;
        synchronized (this) {
            // Bit 1 alone attaches nothing in executeBindings, but the listener reads mActivity on
            // each click, so the new activity still takes effect.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PrivacyPolicy getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock so that a flag set from another thread is
        // not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrivacyPolicy privacyPolicy = this.mActivity;
        // The listener is attached only when the full-rebind value 2 is present.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback27);
        }
    }

    /**
     * With only one listener, sourceId is never consulted. The activity is copied to a local
     * before the null check, and the tap is ignored when none is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean activityNull = true;
        PrivacyPolicy privacyPolicy = this.mActivity;
        if (privacyPolicy != null) {
            activityNull = false;
        }
        if (!activityNull) {
            privacyPolicy.onBackImageClicked();
        }
    }
}
