/*
 * Binds the server-list screen layout to a ServerListActivity, exposes its views as public fields
 * and forwards two clicks to that activity. The constructor lays the inflated hierarchy out in a
 * 7-slot array. Slots 0 to 2 are views the layout marks for binding, and slots 3 to 6 are found by
 * id through sViewsWithIds. It then marks the binding dirty and requests a rebind. executeBindings
 * attaches the two click listeners when bit 2 of mDirtyFlags is set, and each listener calls
 * _internalCallbackOnClick with its source id, which reaches the activity stored in mActivity.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.serverList.ServerListActivity;

public class ServerlistActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills, so the constructor can read
     * each view by a fixed index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView getAllLocationsText;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView plan3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout tryVipLayout;
    /**
     * Carries source id 2 and is attached to tryVipLayout, so its clicks take the second branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Carries source id 1 and is attached to backButton, so its clicks take the first branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private ServerListActivity mActivity;
    /**
     * Bit 1 records that the activity changed and bit 2 that the click listeners still have to be
     * attached; it is read and cleared only under the lock on this object.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.get_all_locations_text, 5);
        sViewsWithIds.put(R.id.plan3, 6);
    }

    public ServerlistActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start set, and invalidateAll at the end of the constructor replaces them with
        // 2.
        this.mDirtyFlags = -1L;
        // 7 is the slot count, so valid indices run from 0 to 6, and each cast below must match
        // the view type at that index in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Clears the tag that was used to locate this view, now that it is held in a field.
        this.backButton.setTag(null);
        this.getAllLocationsText = (TextView) bindings[5];
        this.header = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plan3 = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tryVipLayout = (RelativeLayout) bindings[2];
        this.tryVipLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // The ids given here must match the switch cases in _internalCallbackOnClick, or a click
        // falls to the default branch and does nothing.
        this.mCallback13 = new OnClickListener(this, 2);
        this.mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 2 under the lock, so the next pass reattaches both listeners, and then
     * schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only variable id 1 is handled, and any other id returns false. A value that is not a
     * ServerListActivity makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        }
        setActivity((ServerListActivity) variable);
        return true;
    }

    /**
     * Stores the activity first, so a pass that runs after the flag is set already sees it. It
     * then sets bit 1, reports property 1 as changed and schedules a rebind.
     */
    public void setActivity(@Nullable ServerListActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ServerListActivity getActivity() {
        return this.mActivity;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so flags set while this pass runs stay pending
     * for the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServerListActivity serverListActivity = this.mActivity;
        // Only bit 2 attaches listeners. After setActivity alone the flags are 1 and nothing is
        // reattached, which works because the listeners read mActivity when the click happens.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback12);
            this.tryVipLayout.setOnClickListener(this.mCallback13);
        }
    }

    /**
     * Source 1 calls onBackImageClicked and source 2 calls onMonthlyPremiumClickedWithOffer. A
     * null mActivity or any other source id makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean activityNotNull;
        boolean activityNotNull2 = true;
        switch (sourceId) {
            case 1:
                ServerListActivity activity = this.mActivity;
                if (activity != null) {
                    activityNotNull2 = true;
                } else {
                    activityNotNull2 = false;
                }
                if (activityNotNull2) {
                    activity.onBackImageClicked();
                    return;
                }
                return;
            case 2:
                ServerListActivity activity2 = this.mActivity;
                if (activity2 != null) {
                    activityNotNull = true;
                } else {
                    activityNotNull = false;
                }
                if (activityNotNull) {
                    activity2.onMonthlyPremiumClickedWithOffer();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.serverlist_activity through DataBindingUtil, which returns the binding
        // for that layout, so the cast to this class is expected to hold.
        return (ServerlistActivityBinding) DataBindingUtil.inflate(inflater, R.layout.serverlist_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.serverlist_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ServerlistActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other tag, including null,
        // throws a RuntimeException that names the tag it found.
        if ("layout/serverlist_activity_0".equals(view.getTag())) {
            return new ServerlistActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
