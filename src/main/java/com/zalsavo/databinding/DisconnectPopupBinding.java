/*
 * Data-binding class for the disconnect_popup layout. The constructor maps the view tree into
 * typed fields, creates one click listener each for cancel and disconnect, and marks everything
 * dirty so the first executeBindings attaches them. Clicks return through _internalCallbackOnClick
 * with their source number, which picks onCancelClick or ondisconnectClick on the DisconnectDialog
 * held in mActivity. setActivity only stores that dialog and schedules a rebind; the listeners
 * read the field at click time. The static inflate and bind methods all end in the constructor,
 * with bind checking the root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.home.DisconnectDialog;

/**
 * Binds the disconnect_popup layout and routes its cancel and disconnect clicks to the
 * DisconnectDialog set through setActivity.
 */
public class DisconnectPopupBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 3 and 4; slot 0 is the root and slots 1 and 2 are the two clickable
    // texts.
    sViewsWithIds.put(R.id.dialog_layout, 3);
    sViewsWithIds.put(R.id.disconnect_title, 4);
  }

  // views
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final RelativeLayout dialogLayout;
  @NonNull
  public final TextView disconnectText;
  @NonNull
  public final TextView disconnectTitle;
  @NonNull
  private final RelativeLayout mboundView0;
  // variables
  @Nullable
  private DisconnectDialog mActivity;
  // listeners: 1 cancel, 2 disconnect
  @Nullable
  private final View.OnClickListener mCallback17;
  @Nullable
  private final View.OnClickListener mCallback18;
  // status bits
  private long mDirtyFlags = -1L;

  public DisconnectPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 5 is the array size: the root, two clickable texts and two id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.cancelText = (TextView) bindings[1];
    this.cancelText.setTag(null);
    this.dialogLayout = (RelativeLayout) bindings[3];
    this.disconnectText = (TextView) bindings[2];
    this.disconnectText.setTag(null);
    this.disconnectTitle = (TextView) bindings[4];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    // These numbers must match the cases in _internalCallbackOnClick; a number with no case makes
    // the click do nothing.
    mCallback18 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x2 loses nothing, because executeBindings acts on no other bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the 0x1 from setActivity and the all-ones start
      // value of -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled; any other id returns false and leaves mActivity unchanged.
    if (1 == variableId) {
      setActivity((DisconnectDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable DisconnectDialog Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // 0x1 is never read by executeBindings, so the rebind it causes changes no view; the new
      // dialog is reached through mActivity on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public DisconnectDialog getActivity() {
    return mActivity;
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
      // Copying and clearing under the lock lets bits set during this pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on the 0x2 pass from invalidateAll; they never change, so
    // setActivity need not reattach them.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelText.setOnClickListener(mCallback17);
      this.disconnectText.setOnClickListener(mCallback18);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reading the field once gives each click a single target, even if setActivity runs meanwhile.
    DisconnectDialog activity = mActivity;
    // A click that arrives before setActivity is dropped.
    if (activity == null) {
      return;
    }
    // A source number other than 1 or 2 calls nothing.
    switch (sourceId) {
      case 1:
        activity.onCancelClick();
        break;
      case 2:
        activity.ondisconnectClick();
        break;
    }
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DisconnectPopupBinding) DataBindingUtil.<DisconnectPopupBinding>inflate(inflater, R.layout.disconnect_popup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so that the layout tag is checked.
    return bind(inflater.inflate(R.layout.disconnect_popup, null, false), bindingComponent);
  }

  @NonNull
  public static DisconnectPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this exact tag, including one whose tag is null, makes bind throw.
    if (!"layout/disconnect_popup_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DisconnectPopupBinding(bindingComponent, view);
  }
}
