/*
 * Holds the views of one sliding-menu row, an icon and a title under a RelativeLayout root, plus a
 * SlidingMenuAdapter variable stored under the name SlideMenu. The constructor lays the views out
 * in a 3-slot array, taking the root from slot 0 through its layout tag and the icon and title by
 * id, then invalidates. Setting the adapter keeps only the reference, and executeBindings only
 * resets the flags. Callers set the icon and title through the public fields. The static bind
 * checks the root's tag before a binding is built.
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
import com.zalsavo.slidingMenuUtils.SlidingMenuAdapter;

public class SlidingMenuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot for each id-located view: icon 1, title 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView icon;
    @Nullable
    private SlidingMenuAdapter mSlideMenu;
    /**
     * Written and cleared only under the lock on this object. It starts at all bits and is set to
     * 2 by invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public SlidingMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: index 0 is the root and indices 1 and 2 come from sViewsWithIds, so the casts
        // below rely on the layout's view types at those ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag once it is kept in mboundView0.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 and schedules a pass, so the binding counts as pending until
     * executeBindings zeroes them.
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
     * Only variable id 7 is handled, and other ids return false. Passing something that is not a
     * SlidingMenuAdapter throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 != variableId) {
            return false;
        }
        setSlideMenu((SlidingMenuAdapter) variable);
        return true;
    }

    /**
     * Stores the adapter only. No flag is set and no rebind is requested.
     */
    public void setSlideMenu(@Nullable SlidingMenuAdapter SlideMenu) {
        this.mSlideMenu = SlideMenu;
    }

    @Nullable
    public SlidingMenuAdapter getSlideMenu() {
        return this.mSlideMenu;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock and updates no views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with R.layout.sliding_menu_item, which returns this binding type
        // for that layout.
        return (SlidingMenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.sliding_menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.sliding_menu_item, null, false), bindingComponent);
    }

    @NonNull
    public static SlidingMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. Any other tag, or none,
        // throws a RuntimeException showing the tag found.
        if ("layout/sliding_menu_item_0".equals(view.getTag())) {
            return new SlidingMenuItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
