/*
 * Binds the extended-time popup layout to an ExtendedTimePopup and routes its three clickable
 * views to that object's click handlers. The static inflate and bind methods check the root view
 * and build the binding. The constructor maps the views, creates one click listener per clickable
 * view and marks the binding dirty. executeBindings then attaches those listeners. Each click
 * comes back through _internalCallbackOnClick, which uses the listener's source id to pick the
 * handler on the current activity. mDirtyFlags, guarded by the instance lock, records which
 * updates are still pending between setters and the binding pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.serverList.ExtendedTimePopup;

public class ExtendedTimePopupBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding tag to their slots 4 to 8 in the bindings array; slots
     * 0 to 3 are filled from views found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child, 4);
        sViewsWithIds.put(R.id.disconnect_text, 5);
        sViewsWithIds.put(R.id.disconnect_text_free, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }

    // views
    @NonNull
    public final ImageView cancelText;
    @NonNull
    public final RelativeLayout child;
    @NonNull
    public final RelativeLayout disconnectLayout;
    @NonNull
    public final TextView disconnectText;
    @NonNull
    public final TextView disconnectTextFree;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView tryPremiumFreeText;
    @NonNull
    public final TextView view1;
    @NonNull
    public final View view2;
    // variables
    @Nullable
    private ExtendedTimePopup mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 marks that listeners must be attached; the
     * constructor's invalidateAll replaces this starting all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExtendedTimePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and returns 9 slots, one per view index used
        // below, so each cast must match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancelText = (ImageView) bindings[3];
        // Clears the binding tag on the views found by tag (slots 0 to 3); views found by id keep
        // their tags.
        this.cancelText.setTag(null);
        this.child = (RelativeLayout) bindings[4];
        this.disconnectLayout = (RelativeLayout) bindings[1];
        this.disconnectLayout.setTag(null);
        this.disconnectText = (TextView) bindings[5];
        this.disconnectTextFree = (TextView) bindings[6];
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.tryPremiumFreeText = (TextView) bindings[2];
        this.tryPremiumFreeText.setTag(null);
        this.view1 = (TextView) bindings[7];
        this.view2 = (View) bindings[8];
        // Records this binding on the root view's tag so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so any pending 0x1 bit is dropped and only the
                    // listener-attach bit 0x2 remains.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted. Other ids return false and change nothing, and a
            // value that is not an ExtendedTimePopup makes the cast throw ClassCastException.
            if (1 == variableId) {
                setActivity((ExtendedTimePopup) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable ExtendedTimePopup Activity) {
        // executeBindings does not react to bit 0x1, so a new activity changes no view. Clicks
        // still reach it because the callbacks read mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 1 as changed to any registered property-change callbacks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ExtendedTimePopup getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while views are being
        // updated cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsavo.serverList.ExtendedTimePopup activity = mActivity;
        // Worked case: after setActivity alone, dirtyFlags is 0x1, so this block is skipped and
        // the listeners already attached stay in place. After invalidateAll it is 0x2, and all
        // three are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(mCallback8);
            this.disconnectLayout.setOnClickListener(mCallback6);
            this.tryPremiumFreeText.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.zalsavo.serverList.ExtendedTimePopup activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read once into a local, so a click while it is null is ignored. A source
        // id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // activity.onCancelClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onCancelClick();
                }
                break;
            }
            case 2: {
                // activity.onTryPremiumForFreeClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onTryPremiumForFreeClick();
                }
                break;
            }
            case 1: {
                // activity.onExtendedTimeClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onExtendedTimeClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ExtendedTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExtendedTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding for its root view.
        return (ExtendedTimePopupBinding)DataBindingUtil.<ExtendedTimePopupBinding>inflate(
                inflater, R.layout.extended_time_popup, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ExtendedTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExtendedTimePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that depend on a parent are not applied. bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.extended_time_popup, null, false),
                bindingComponent);
    }

    @NonNull
    public static ExtendedTimePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExtendedTimePopupBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's first configuration. Any other view, such
        // as the root of another layout, throws a RuntimeException that includes the tag it found.
        if (!"layout/extended_time_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExtendedTimePopupBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
