/*
 * Holds the views of the sliding-menu layout, with a SlidingMenuAdapter variable stored under the
 * name SlidingMenu. The constructor lays the views out in a 4-slot array, taking the root from
 * slot 0 and the header, logo and list from slots 1 to 3 by id, then invalidates. Assigning the
 * adapter only keeps the reference, and executeBindings only clears the flags. The RecyclerView is
 * reached through the public field rather than bound here. Construction goes through the static
 * inflate and bind methods, and bind checks the root's tag first.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalsavo.R;
import com.zalsavo.slidingMenuUtils.SlidingMenuAdapter;

public class SlidingMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot for each id-located view: header_view 1, logo_text 2, recycler_view 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout headerView;
    @NonNull
    public final ImageView logoText;
    /**
     * Only stored and returned. Nothing in this class hands it to recyclerView.
     */
    @Nullable
    private SlidingMenuAdapter mSlidingMenu;
    /**
     * Guarded by the lock on this object. It starts at all bits, becomes 2 after invalidateAll,
     * and drops to 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.logo_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public SlidingMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: index 0 is the root, found through its layout tag, and indices 1 to 3 are the
        // id-located views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerView = (RelativeLayout) bindings[1];
        this.logoText = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's lookup tag now that mboundView0 holds the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 under the lock and then asks for a rebind, so hasPendingBindings reports
     * true until that pass runs.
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
     * Only variable id 8 maps to setSlidingMenu, and other ids return false. A non-adapter value
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 != variableId) {
            return false;
        }
        setSlidingMenu((SlidingMenuAdapter) variable);
        return true;
    }

    /**
     * Stores the adapter only. The flags are left as they are and no rebind is requested.
     */
    public void setSlidingMenu(@Nullable SlidingMenuAdapter SlidingMenu) {
        this.mSlidingMenu = SlidingMenu;
    }

    @Nullable
    public SlidingMenuAdapter getSlidingMenu() {
        return this.mSlidingMenu;
    }

    /**
     * Always false, because no observable field is registered with this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. No view is written in this pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.sliding_menu through DataBindingUtil, which returns the matching
        // binding, so the cast holds for this layout.
        return (SlidingMenuBinding) DataBindingUtil.inflate(inflater, R.layout.sliding_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false attach flag, then lets bind verify the root's tag.
        return bind(inflater.inflate(R.layout.sliding_menu, null, false), bindingComponent);
    }

    @NonNull
    public static SlidingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag string. Otherwise a RuntimeException is thrown
        // showing the actual tag, which may be null.
        if ("layout/sliding_menu_0".equals(view.getTag())) {
            return new SlidingMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
