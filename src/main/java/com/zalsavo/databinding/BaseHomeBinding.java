/*
 * Data-binding class for the base_home layout, which binds only its root view and holds a basehome
 * variable that no expression reads. The constructor maps the single root, clears its tag and
 * marks the binding dirty; executeBindings then just clears the flags, since there is nothing to
 * set on the view. setBasehome stores the activity without scheduling a rebind. The static inflate
 * and bind methods all end in the constructor, with bind checking the root's layout tag first.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;

/**
 * Binding for the base_home layout: only its root, and the basehome variable, which no expression
 * uses.
 */
public class BaseHomeBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The layout has no id-only views, so mapBindings needs no id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  @Nullable
  private BaseHomeActivity mBasehome;
  // status bits
  private long mDirtyFlags = -1L;

  public BaseHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 1 is the array size: only the root is mapped.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After construction, only this method sets a bit, because setBasehome sets none.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until the next executeBindings, and false after
      // that.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false and nothing is stored.
    if (2 == variableId) {
      setBasehome((BaseHomeActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the activity, since no expression uses it.
   */
  public void setBasehome(@Nullable BaseHomeActivity Basehome) {
    this.mBasehome = Basehome;
  }

  @Nullable
  public BaseHomeActivity getBasehome() {
    return mBasehome;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing the flags is the whole binding pass; the copied value is never read, because
      // there is nothing to update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BaseHomeBinding) DataBindingUtil.<BaseHomeBinding>inflate(inflater, R.layout.base_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so that the layout tag is checked.
    return bind(inflater.inflate(R.layout.base_home, null, false), bindingComponent);
  }

  @NonNull
  public static BaseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this exact tag, including one whose tag is null, makes bind throw instead of
    // building a binding over the wrong tree.
    if (!"layout/base_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BaseHomeBinding(bindingComponent, view);
  }
}
