/*
 * Holds direct references to the views of the personalization list row layout, plus a slot for a
 * PersonalizationDbModel. The constructor finds twelve views through mapBindings and requests a
 * full rebind, but executeBindings only clears the dirty flags: it writes nothing to any view, and
 * no listeners are set. The model passed in is kept only for getPersonalization, and the public
 * view fields give callers direct access to the row's views. inflate and bind are the entry
 * points, and bind rejects any root whose tag does not name this layout.
 */
package com.zalsavo.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.zalsavo.R;

public class PersonalizationItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 11 to views by id. Only slot 0, the root, is not listed here, and it
        // is the only view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewbackground, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.viewforeground, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.server_name, 5);
        sViewsWithIds.put(R.id.profile_name, 6);
        sViewsWithIds.put(R.id.server_purpose, 7);
        sViewsWithIds.put(R.id.sever_type, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.name_layout, 10);
        sViewsWithIds.put(R.id.icon_signal, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView deleteIv;
    @android.support.annotation.NonNull
    public final android.widget.ImageView icon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView iconSignal;

    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout nameLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView profileName;
    @android.support.annotation.NonNull
    public final android.widget.TextView serverName;
    @android.support.annotation.NonNull
    public final android.widget.TextView serverPurpose;
    @android.support.annotation.NonNull
    public final android.widget.TextView severType;
    @android.support.annotation.NonNull
    public final android.widget.TextView title;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewbackground;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewforeground;
    // variables
    @Nullable
    private com.zalsavo.personalization.personalization_list.PersonalizationDbModel mPersonalization;
    // bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PersonalizationItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 covers slots 0 through 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[2];
        this.icon = (android.widget.ImageView) bindings[4];
        this.iconSignal = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since it is the one slot not listed in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[10];
        this.profileName = (android.widget.TextView) bindings[6];
        this.serverName = (android.widget.TextView) bindings[5];
        this.serverPurpose = (android.widget.TextView) bindings[7];
        this.severType = (android.widget.TextView) bindings[8];
        this.title = (android.widget.TextView) bindings[9];
        this.viewbackground = (android.widget.RelativeLayout) bindings[1];
        this.viewforeground = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Construction leaves the flags at 0x2.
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
     * Returns true from construction until the first executeBindings. setPersonalization never
     * sets a bit, so that call alone cannot make this true again.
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
     * Variable id 6 is the only one accepted; any other id returns false with no change. A
     * non-null value that is not a PersonalizationDbModel fails the cast, while null clears the
     * model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPersonalization((com.zalsavo.personalization.personalization_list.PersonalizationDbModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: it sets no dirty bit, sends no property-change notice and requests no
     * rebind, so nothing on screen changes through this call.
     */
    public void setPersonalization(@Nullable com.zalsavo.personalization.personalization_list.PersonalizationDbModel Personalization) {
        this.mPersonalization = Personalization;
    }
    @Nullable
    public com.zalsavo.personalization.personalization_list.PersonalizationDbModel getPersonalization() {
        return mPersonalization;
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
    }

    @android.support.annotation.NonNull
    public static PersonalizationItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PersonalizationItemBinding>inflate(inflater, R.layout.personalization_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PersonalizationItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.personalization_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PersonalizationItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PersonalizationItemBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, null included, throws a RuntimeException
        // naming the tag that was found.
        if (!"layout/personalization_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalizationItemBinding(bindingComponent, view);
    }
}
