/*
 * Binds the splash layout's root and image view to fields and keeps an optional Splash reference
 * that no view expression reads. Each static inflate or bind path ends in the constructor, which
 * maps views into an array by index and then marks the whole binding dirty so a rebind is
 * scheduled. executeBindings only takes and clears the dirty bits, so the rebind changes no view
 * state.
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

import com.zalsavo.R;
import com.zalsavo.Splash;

public class SplashBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The main_text id is assigned slot 1 in the bindings array; slot 0 is always the root view.
    sViewsWithIds.put(R.id.main_text, 1);
  }

  // views
  @NonNull
  public final ImageView mainText;
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  @Nullable
  private Splash mActivity;
  // status bits
  private long mDirtyFlags = -1L;

  public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Builds a 2-slot array from the root view: index 0 is the RelativeLayout root and index 1 is
    // main_text, as set in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mainText = (ImageView) bindings[1];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is no longer needed once views are mapped; setRootTag then associates
    // this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind. setActivity here neither sets a bit nor requests a rebind, so
      // only this call and the constructor schedule one.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags are read under the same lock that executeBindings uses to clear them, so a
      // rebind that is still pending stays visible until that pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted, as the Splash activity; any other id returns false and
    // stores nothing.
    if (1 == variableId) {
      setActivity((Splash) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable Splash Activity) {
    this.mActivity = Activity;
  }

  @Nullable
  public Splash getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed together under the lock, so an invalidateAll that lands
      // after this point is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SplashBinding) DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then passes the view through bind so the layout
    // tag is checked.
    return bind(inflater.inflate(R.layout.splash, null, false), bindingComponent);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag or a tag from any other layout fails equals and throws, so the constructor only
    // ever sees a splash root.
    if (!"layout/splash_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SplashBinding(bindingComponent, view);
  }
}
