/*
 * Binds the create-profile layout to a PersonalizationActivityCreateProfile. The constructor looks
 * up thirteen views, builds five click listeners and schedules a full rebind. On that rebind,
 * executeBindings attaches the listeners to the back button, the create button and the three
 * server-selection views. Each click comes back through _internalCallbackOnClick, which reads the
 * current activity at that moment and calls one of its handlers, doing nothing while no activity
 * is set. The static inflate and bind methods are the entry points, and bind refuses any root
 * whose tag does not name this layout.
 */
package com.zalsavo.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalsavo.R;

/**
 * Implementing OnClickListener.Listener lets every listener built in the constructor route its
 * clicks back to _internalCallbackOnClick, each with its own source id.
 */
public class PersonalizationCreateProfileBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives these seven views slots 6 through 12 of the array mapBindings fills. Slots 0
        // through 5 hold the root and the five clickable views, which are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personalization_header, 6);
        sViewsWithIds.put(R.id.title_header, 7);
        sViewsWithIds.put(R.id.layout_selection, 8);
        sViewsWithIds.put(R.id.select_purpose_layout, 9);
        sViewsWithIds.put(R.id.profile_name_tv, 10);
        sViewsWithIds.put(R.id.profile_name_et, 11);
        sViewsWithIds.put(R.id.select_purpose_et, 12);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.Button createProfileButton;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutSelection;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout personalizationHeader;
    @android.support.annotation.NonNull
    public final android.widget.EditText profileNameEt;
    @android.support.annotation.NonNull
    public final android.widget.TextView profileNameTv;
    @android.support.annotation.NonNull
    public final android.widget.EditText selectPurposeEt;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout selectPurposeLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout selectServerLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView selectServerSpinner;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleHeader;
    // variables
    @Nullable
    private com.zalsavo.personalization.PersonalizationActivityCreateProfile mActivity;
    // bit 0: activity changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public PersonalizationCreateProfileBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 13 covers slots 0 through 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on slots 0 to 5 (the root plus the five views that get listeners);
        // views placed by sViewsWithIds keep their tags.
        this.backButton.setTag(null);
        this.createProfileButton = (android.widget.Button) bindings[5];
        this.createProfileButton.setTag(null);
        this.layoutSelection = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.personalizationHeader = (android.widget.RelativeLayout) bindings[6];
        this.profileNameEt = (android.widget.EditText) bindings[11];
        this.profileNameTv = (android.widget.TextView) bindings[10];
        this.selectPurposeEt = (android.widget.EditText) bindings[12];
        this.selectPurposeLayout = (android.widget.LinearLayout) bindings[9];
        this.selectServerLayout = (android.widget.LinearLayout) bindings[2];
        this.selectServerLayout.setTag(null);
        this.selectServerSpinner = (android.widget.TextView) bindings[4];
        this.selectServerSpinner.setTag(null);
        this.titleHeader = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 4);
        // Construction ends with the flags at 0x2, so the first executeBindings attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeros the flags, and again after any
     * setActivity or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the activity, is accepted; any other id returns false and leaves state
     * unchanged. A non-null value of another type fails the cast with ClassCastException, while
     * null clears the activity.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.zalsavo.personalization.PersonalizationActivityCreateProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and turns every click into a no-op. The 0x1 bit set here does not re-attach
     * listeners, and they need no re-attaching because each click reads mActivity when it happens.
     * notifyPropertyChanged(1) tells registered observers that variable 1 changed before the
     * rebind is requested.
     */
    public void setActivity(@Nullable com.zalsavo.personalization.PersonalizationActivityCreateProfile Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.zalsavo.personalization.PersonalizationActivityCreateProfile getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is non-zero and the five
        // listeners are set. After only setActivity the flags are 0x1, so 0x1 & 0x2 is 0 and the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback7);
            this.createProfileButton.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback8);
            this.selectServerLayout.setOnClickListener(mCallback9);
            this.selectServerSpinner.setOnClickListener(mCallback11);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener, and an id outside 1 to 5 matches no case
     * and does nothing. Every case reads mActivity at click time and skips the call when it is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackImageClicked();
                }
                break;
            }
            // Ids 2, 3 and 4 (the server layout, the TextView in slot 3 and the server spinner)
            // all call onSpinnerClickSelectServer, so tapping any of the three areas opens the
            // same server selection.
            case 2: {
                com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onSpinnerClickSelectServer();
                }
                break;
            }
            case 3: {
                com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onSpinnerClickSelectServer();
                }
                break;
            }
            case 4: {
                com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onSpinnerClickSelectServer();
                }
                break;
            }
            case 5: {
                com.zalsavo.personalization.PersonalizationActivityCreateProfile activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.createProfileOnClick();
                }
                break;
            }
        }
    }

    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.personalization_create_profile and creates its binding
        // in one step.
        return android.databinding.DataBindingUtil.<PersonalizationCreateProfileBinding>inflate(inflater, R.layout.personalization_create_profile, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.personalization_create_profile, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationCreateProfileBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact layout string. Any other tag, null included, throws
        // a RuntimeException whose message shows the tag that was found.
        if (!"layout/personalization_create_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalizationCreateProfileBinding(bindingComponent, view);
    }
}
