/*
 * Holds the views of one server-list row and a ServerListingMainModel variable registered under
 * the name FeedbackActivity. The constructor lays the row out in a 5-slot array, taking the root
 * from slot 0 and slots 1 to 4 by id through sViewsWithIds, then invalidates. Setting the variable
 * only stores the reference, and executeBindings only clears the dirty flags. Nothing in this
 * class writes to the views, so callers fill the row through the public view fields. The static
 * inflate and bind methods build instances, and bind refuses any root whose tag does not name this
 * layout.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;

public class ServerlistItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot for each id-located view: icon 1, sever_type 2, title 3, icon_signal 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconSignal;
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final TextView severType;
    @NonNull
    public final TextView title;
    @Nullable
    private ServerListingMainModel mFeedbackActivity;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.sever_type, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon_signal, 4);
    }

    public ServerlistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 slots: index 0 is the row root, found through its layout tag rather than by id, and
        // indices 1 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.iconSignal = (ImageView) bindings[4];
        this.rowLayout = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag once the root is stored in rowLayout.
        this.rowLayout.setTag(null);
        this.severType = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags to 2 and requests a first pass. That pass only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has zeroed the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 4 is accepted, and other ids return false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 != variableId) {
            return false;
        }
        setFeedbackActivity((ServerListingMainModel) variable);
        return true;
    }

    /**
     * Stores the model without touching mDirtyFlags or requesting a rebind, so no binding pass
     * follows from this call.
     */
    public void setFeedbackActivity(@Nullable ServerListingMainModel FeedbackActivity) {
        this.mFeedbackActivity = FeedbackActivity;
    }

    @Nullable
    public ServerListingMainModel getFeedbackActivity() {
        return this.mFeedbackActivity;
    }

    /**
     * Returns false because the binding observes no fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock. The copied value is read by nothing afterwards, and no view
     * is updated here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with R.layout.serverlist_item, which yields this binding
        // type for that layout.
        return (ServerlistItemBinding) DataBindingUtil.inflate(inflater, R.layout.serverlist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so layout params from a parent are not applied, and
        // then validates the root in bind.
        return bind(inflater.inflate(R.layout.serverlist_item, null, false), bindingComponent);
    }

    @NonNull
    public static ServerlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerlistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding only when the root's tag is this layout's tag string. Any other tag,
        // including null, throws a RuntimeException quoting the tag.
        if ("layout/serverlist_item_0".equals(view.getTag())) {
            return new ServerlistItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
